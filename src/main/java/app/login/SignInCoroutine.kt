package app.login

import app.login2.LoginPlugin
import login.AuthService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The SSO sign-up that LoginViewModel launches when a login plugin [sso] is configured: the
 * account is created through AuthService, then the customer record is fetched.
 */
class SignInCoroutine(
    @Suppress("unused") private val sso: LoginPlugin,
    private val email: Credential?,
    private val password: Credential?,
    private val callback: Credential?,
    private val phone: Credential?,
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(AuthService) {
    // All four credentials need non-null values. A null one throws before signUp runs, and
    // isSignUpLoading is then not reset here.
    val result = signUp(
        listOf(
            email?.value!!, password?.value!!,
            callback?.value!!,
            phone?.value!!
        )
    )
    // On failure nothing is tracked or fetched; the sign-up is reported failed.
    if (result.isSuccess) {
        viewModel.analyticsRepository.onUserLoggedIn()
        viewModel.fetchCustomerRecord(viewModel, email!!.value!!, password!!.value!!)
    } else {
        viewModel._events.emit(LoginUiState(LoginStep.SIGNUP, false, NormalError(Exception("Something went wrong"))))
    }
    viewModel._state.update { it.copy(isSignUpLoading = false) }
}
}
