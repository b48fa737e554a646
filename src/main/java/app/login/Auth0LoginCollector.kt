package app.login

import app.network.result.ApiResult
import app.ui.callbacks.ActionLambda
import app.network.result.Success
import app.shared.ui.AppHelpers
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider

/**
 * Handles the result of an Auth0 multipass login and turns it into a storefront mutation and login
 * events on the view model.
 */
class Auth0LoginCollector(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(result: ApiResult<*>) {
        if (result is Success<*>) {
            // This write commits before the token is read, so the email is stored even if the
            // token check below throws.
            AppHelpers.putStringPrefCommit(
                viewModel.shopifySharedPreferences.prefs,
                "username",
                (result.data as MultipassResponse?)?.email
            )
            val data = result.data as MultipassResponse?
            val multipassRequest = MultipassTokenDescription(
                token = data?.multipassToken,
                provider = SSOTokenProvider.AUTH0,
                email = data?.email
            )
            // `!!` throws when token is null, which ends the call with no event emitted. The
            // customerAccessTokenCreateWithMultipass mutation is written and sent by the account
            // service.
            with(viewModel) {
                // The result is handled as ActionLambda's kind 9 handles a multipass login: errors are
                // emitted, an access token logs the customer in (AttemptLoginCoroutine).
                shopifyAccountService.loginWithMultipass(multipassRequest.token!!)
                    .addOnCompleteListener(ActionLambda(9, this, multipassRequest)::invoke)
            }
        } else {
            // Any non-Success result emits a generic error on the LOGIN step.
            with(viewModel) {
                _events.emit(
                    value = LoginUiState(
                        LoginStep.LOGIN,
                        false,
                        NormalError(Exception("Something went wrong"))
                    )
                )
            }
        }
    }

}
