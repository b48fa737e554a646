package app.login

import app.login2.LoginPlugin
import app.navigation.NavigationCallback
import kotlinx.coroutines.CoroutineScope
import login.AuthService
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Sets isLoading for the whole call; the finally block clears it on every exit path, including a
 * failed challenge or a thrown exception.
 */
internal suspend fun LoginViewModel.ssoLoginAction(
    repository: AuthService?,
    shopifyToken: Result<MultipassTokenDescription>?,
    firstName: Credential?,
    lastName: Credential?,
    loginCompletionListener: NavigationCallback?,
) {
    try {
        _state.update { it.copy(isLoginLoading = true) }

        // Without a repository, Capillary SSO runs only when lastName is null; otherwise nothing
        // is sent, yet the completion listener below is still called.
        if (repository != null) {
            // A token passed in is used as is; otherwise one is requested from the service.
            val challenge = shopifyToken ?: repository.login(
                listOf(firstName?.value!!, lastName?.value!!)
            )
            // A failed challenge emits a generic LOGIN error event and skips the
            // completion listener.
            if (challenge.isFailure) {
                _events.emit(
                    LoginUiState(
                        LoginStep.LOGIN,
                        false,
                        NormalError(Exception("Something went wrong"))
                    )
                )
                return
            } else {
                shopifyAccountService.getMultipassToken(challenge.getOrThrow())
                    .collectLatest { Auth0LoginCollector(this).invoke(it) }
            }
        } else if (lastName == null) {
            val value = firstName?.value!!
            // Both name fields of the Capillary description are filled from firstName's value.
            val description = MultipassTokenDescription(
                provider = SSOTokenProvider.Capillary,
                firstName = value,
                lastName = firstName!!.value
            )
            shopifyAccountService.getMultipassToken(description)
                .collectLatest { CapillaryLoginCollector(this, firstName).invoke(it) }
        }

        loginCompletionListener?.onLoginCompleted()
    } catch (e: Exception) {
        _events.emit(LoginUiState(LoginStep.LOGIN, false, NormalError(e)))
    } finally {
        _state.update { it.copy(isLoginLoading = false) }
    }
}

/**
 * The single sign-on step that validateAndSubmit launches: with a login plugin the Auth0 service
 * logs in with the email and password fields; without one, [ssoLoginAction] takes the Capillary
 * path. The navigation callback hears when it has finished.
 */
internal class SsoLoginAction(
    private val viewModel: LoginViewModel,
    private val sso: LoginPlugin?,
    private val navigation: NavigationCallback?,
    private val email: Credential?,
    private val password: Credential?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ssoLoginAction(sso?.let { AuthService }, null, email, password, navigation)
    }
}
