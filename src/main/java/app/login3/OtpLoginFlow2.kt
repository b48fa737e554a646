/*
 * Registers a customer using the first and last names from the customer field and the user's phone
 * number. It then requests a multipass token for that phone and passes the token's emissions to
 * OtpLoginFlow. Registration waits one second first and is retried with a three-second pause.
 * ResponseBodyCapture writes the response into a shared ref, and that ends the loop. If every try
 * captures nothing, loading stops and a signup failure event is emitted. Any exception reaching
 * the outer catch is logged, and the token is still requested, with OtpLoginFlowDuplicate handling
 * it.
 */
package app.login3

import app.login.LoginAction
import app.login.NormalError
import app.login.ShopifyGraphCallState
import app.ui.filter.CustomerField
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import com.dorravex.model.shared.OtpUserInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import okhttp3.ResponseBody
import timber.log.Timber

class OtpLoginFlow2(
    private val viewModel: LoginViewModel,
    private val userData: CustomerField,
    private val userInfo: OtpUserInfo,
    private val passwordList: List<*>,
) {
    suspend fun run() {
        // The ref holder lets ResponseBodyCapture store the response that the loop condition then
        // reads.
        val responseCapture = Ref.ObjectRef<ResponseBody?>()
        try {
            var attempts = 0
            delay(1000)
            // Registration is retried up to three times until a response has been captured.
            while (responseCapture.element == null && attempts < 3) {
                try {
                    val flow = viewModel.loginService
                        .registerCustomer(
                            userData.get("firstName") as String,
                            userData.get("lastName") as String,
                            userInfo.phoneNumber,
                            passwordList,
                            true
                        )
                    // An exception from registering or collecting is swallowed, so it only counts
                    // as an attempt with no response.
                    flow.collectLatest(ResponseBodyCapture(responseCapture))
                } catch (e: Exception) {
                }
                if (responseCapture.element == null) {
                    delay(3000)
                    // Example: three empty tries take at least 1 + 3×3 = 10 seconds before the
                    // failure is reported.
                    attempts++
                }
            }
            // The multipass token is requested only after a registration response was captured. If
            // all attempts capture nothing, loading ends and the sign-up is reported failed.
            if (responseCapture.element != null) {
                viewModel.shopifyAccountService.getMultipassToken(
                    MultipassTokenDescription(
                        provider = SSOTokenProvider.Capillary,
                        phoneNumber = userInfo.phoneNumber
                    )
                ).collectLatest(OtpLoginFlow(viewModel, userInfo))
            } else {
                viewModel._uiState.update { it.copy(isLoading = false) }
                viewModel._events.emit(ShopifyGraphCallState(LoginAction.SIGNUP, false, NormalError(Exception("Something went wrong"))))
            }
        } catch (e: Exception) {
            Timber.e(e)
            viewModel.shopifyAccountService.getMultipassToken(
                MultipassTokenDescription(
                    provider = SSOTokenProvider.Capillary,
                    phoneNumber = userInfo.phoneNumber
                )
            ).collectLatest(OtpLoginFlowDuplicate(viewModel, userInfo))
        }
    }
}
