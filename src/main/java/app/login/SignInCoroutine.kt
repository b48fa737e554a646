package app.login

import login.AuthService
import kotlinx.coroutines.flow.update

internal suspend fun AuthService.signInCoroutine(
    email: Credential?,
    password: Credential?,
    callback: Credential?,
    phone: Credential?,
    viewModel: LoginViewModel
) {
    // All four credentials need non-null values. A null one throws before register runs, and
    // isSigningUp is then not reset here.
    val result = register(
        listOf(
            email?.value!!, password?.value!!,
            callback?.value!!,
            phone?.value!!
        )
    )
    // On failure nothing is tracked or fetched; only isSigningUp is cleared.
    if (result.isSuccess) {
        viewModel.analyticsTracker.onUserLoggedIn()
        viewModel.fetchCustomerRecord(result)
    }
    viewModel._state.update { it.copy(isSigningUp = false) }
}
