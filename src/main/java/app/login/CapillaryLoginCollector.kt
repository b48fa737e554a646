package app.login

import app.network.result.ApiResult
import app.ui.callbacks.ActionLambda
import app.network.result.Success
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider

/**
 * Same flow as Auth0LoginCollector, but tagged Capillary and with request.value sent as
 * capillaryId. The email is not saved to preferences.
 */
class CapillaryLoginCollector(private val viewModel: LoginViewModel, private val request: Credential) {
    suspend operator fun invoke(result: ApiResult<*>) {
        if (result is Success<*>) {
            val multipassRequest = MultipassTokenDescription(
                token = (result.data as MultipassResponse?)?.multipassToken,
                provider = SSOTokenProvider.Capillary,
                capillaryId = request.value,
                email = (result.data as MultipassResponse?)?.email
            )
            // `!!` throws when token is null, so no query is sent and no event is emitted. The
            // customerAccessTokenCreateWithMultipass mutation is written and sent by the account
            // service.
            with(viewModel) {
                // The result is handled as ActionLambda's kind 9 handles a multipass login: errors are
                // emitted, an access token logs the customer in (AttemptLoginCoroutine).
                shopifyAccountService.loginWithMultipass(multipassRequest.token!!)
                    .addOnCompleteListener(ActionLambda(9, this, multipassRequest)::invoke)
            }
        } else {
            // Non-Success results emit a generic error on the LOGIN step.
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
