package app.login3

import app.login.LoginStep
import app.login.LoginUiState
import app.repository.AppPrefs
import app.ui.filter.CustomerAccessPayload
import app.shared.ui.AppHelpers
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.config.Customer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun LoginViewModel.customerLoginCoroutine(
    payload: CustomerAccessPayload,
    multipass: MultipassTokenDescription
) {
    val accessToken = payload.customerAccessToken.accessToken
    // The token is stored before the lookup, so it stays saved even if no customer is ever found.
    AppHelpers.putStringPref(tokenStore.prefs, "customerShopifyAccessToken", accessToken)
    var customer: Customer? = null
    var attempts = 0
    // There are at most three attempts, with a 3 s pause after each miss, so a customer who never
    // appears costs about 9 s.
    while (customer == null && attempts < 3) {
        try {
            customer = customerRepository.fetchCustomer(multipass.email)
        } catch (e: Exception) {
            // A failed request is retried like a missing customer
        }
        if (customer == null) {
            delay(3000L)
            attempts++
        }
    }
    if (customer != null) {
        (vennSharedPreferences as AppPrefs).setCustomer(customer)
        val businessRegistration = customer.businessRegistration
        (vennSharedPreferences as AppPrefs).setBusinessRegistration(businessRegistration)
    }
    // Login is reported as true whether or not a customer was found.
    stateFlow.update { it.copy(isLoggingIn = false) }
    uiStateFlow.emit(LoginUiState(LoginStep.LOGIN, true, null))
}
