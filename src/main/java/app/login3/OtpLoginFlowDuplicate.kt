/*
 * Handles a Multipass request result as a suspend callback: on Success it builds a
 * MultipassTokenDescription from the response and the user's phone number and signs in through
 * loginWithMultipass. The completion goes to an ActionLambda that holds the view model and that
 * description. A missing token and any non-Success result both emit the same failed LOGIN event.
 */
package app.login3

import app.network.result.Success
import app.login.LoginAction
import app.login.NormalError
import app.login.ShopifyGraphCallState
import app.network.result.ApiResult
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import com.dorravex.model.shared.OtpUserInfo
import app.ui.callbacks.ActionLambda

class OtpLoginFlowDuplicate(
    val loginViewModel: LoginViewModel,
    val userInfo: OtpUserInfo
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        if (result is Success) {
            val tokenDescription = MultipassTokenDescription(
                token = (result.data as MultipassResponse?)?.multipassToken,
                provider = SSOTokenProvider.Capillary,
                phoneNumber = userInfo.phoneNumber,
                email = (result.data as MultipassResponse?)?.email
            )
            // A null response or multipassToken emits a failed LOGIN event and stops here.
            val token = tokenDescription.token ?: run {
                loginViewModel._events.emit(
                    ShopifyGraphCallState(
                        LoginAction.LOGIN,
                        false,
                        NormalError(Exception("Something went wrong"))
                    )
                )
                // Returning here leaves invoke, so loginWithMultipass is only reached with a
                // non-null token.
                return
            }

            val loginRepository = loginViewModel.shopifyAccountService
            loginRepository.loginWithMultipass(token)
                .addOnCompleteListener(ActionLambda(17, loginViewModel, tokenDescription)::invoke)
        } else {
            loginViewModel._events.emit(
                ShopifyGraphCallState(
                    LoginAction.LOGIN,
                    false,
                    NormalError(Exception("Something went wrong"))
                )
            )
        }
    }
}
