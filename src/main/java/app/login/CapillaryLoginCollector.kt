package app.login

import app.network.result.ApiResult
import app.network.result.Success
import app.ui.compose.MutationBuilder
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import mutation.MutationRequest

/**
 * Same flow as Auth0LoginCollector, but tagged Capillary and with request.value sent as
 * capillaryId. The email is not saved to preferences.
 */
class CapillaryLoginCollector(private val viewModel: LoginViewModel, private val request: Credential) {
    suspend operator fun invoke(result: ApiResult) {
        if (result is Success) {
            val multipassRequest = MultipassTokenDescription(
                multipassToken = (result.data as MultipassResponse?)?.multipassToken,
                ssoProviderName = SSOTokenProvider.Capillary,
                capillaryId = request.value,
                email = (result.data as MultipassResponse?)?.email
            )
            // `!!` throws when token is null, so no query is sent and no event is emitted.
            val query = MutationBuilder.create(MutationRequest(multipassRequest.token!!, 1))
            with(viewModel) {
                shopifyAccountService.shopifyClientProvider.getStorefrontClient().s(query).b { response ->
                    if (response.hasErrors().not()) {
                        // The customer id is loaded before validation. Tokens are loaded only in
                        // the validation callback.
                        loadCustomerId(response)
                        mLoginRepository.validateCredentials(multipassRequest) {
                            loadTokenAndValidateLoggedInUser(multipassRequest.email, multipassRequest)
                        }
                    } else {
                        launchIO {
                            events.emit(
                                value = LoginUiState(
                                    caller = LoginStep.LOGIN,
                                    error = LoginError(Exception(response.main.fetchError()))
                                )
                            )
                        }
                    }
                }
            }
        } else {
            // Non-Success results emit a generic error on the LOGIN step.
            with(viewModel) {
                events.emit(
                    value = LoginUiState(
                        LoginStep.LOGIN,
                        false,
                        LoginError(Exception("Something went wrong"))
                    )
                )
            }
        }
    }
}
