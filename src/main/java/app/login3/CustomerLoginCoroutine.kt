package app.login3

import app.login.LoginAction
import app.login.ShopifyGraphCallState
import app.repository.AppPrefs
import app.ui.filter.CustomerAccessPayload
import app.shared.ui.AppHelpers
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.config.Customer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched after the multipass token login succeeded: stores the token, looks the customer up and
 * reports the login. [completion] is the launch call's continuation slot; it is unused.
 */
class CustomerLoginCoroutine(
    private val viewModel: LoginViewModel,
    private val payload: CustomerAccessPayload,
    private val multipass: MultipassTokenDescription,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(viewModel) {
    val accessToken = payload.customerAccessToken.accessToken
    // The token is stored before the lookup, so it stays saved even if no customer is ever found.
    AppHelpers.putStringPref(customerService.shopifySharedPreferences.prefs, "customerShopifyAccessToken", accessToken)
    var customer: Customer? = null
    var attempts = 0
    // There are at most three attempts, with a 3 s pause after each miss, so a customer who never
    // appears costs about 9 s.
    while (customer == null && attempts < 3) {
        try {
            customer = customerService.vennEndpoint.fetchByKey(multipass.email, null, null)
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
        vennSharedPreferences.setBusinessRegistration(businessRegistration)
    }
    // Login is reported as true whether or not a customer was found.
    _uiState.update { it.copy(isLoading = false) }
    _events.emit(ShopifyGraphCallState(LoginAction.LOGIN, true, null))
}
}
