/*
 * Verifies the typed code: it sets loading, joins the digit slots into one string and sends it
 * with otpCode to the OTP API. On success it stores otpLoginSuccess in preferences and emits a
 * successful signup or login event, leaving isLoading set. Otherwise it marks an error and emits a
 * failed event with no error object.
 */
package app.login3

import app.bridge.ServiceHolder as OtpApi
import app.repository.AppPrefs
import app.login.LoginAction
import app.login.NormalError
import app.login.ShopifyGraphCallState
import app.shared.ui.AppHelpers
import com.dorravex.model.api.login.OtpResponse
import kotlinx.coroutines.flow.update
import timber.log.Timber

class VerifyOtpFlow(
    private val viewModel2: LoginViewModel,
    private val isSignUp: Boolean,
    private val otpCode: String,
) {
    suspend fun run() {
        try {
            viewModel2._uiState.update { it.copy(isLoading = true) }
            val flow = viewModel2.passwordDigits
            val emittedValues = flow.value
            // Example: ["1","2","3","4","5","6"] becomes "123456"; empty slots add nothing, so a
            // partly typed code is sent shorter. A null list returns here with isLoading still
            // true.
            val passwordString = emittedValues?.joinToString("") ?: return
            val response: OtpResponse? = (viewModel2.otpService.api as OtpApi).verifyOtp(
                otpCode,
                passwordString
            )
            val orderlyResponse = response
            if (orderlyResponse?.success == true) {
                val preferences = viewModel2.vennSharedPreferences as AppPrefs
                AppHelpers.putBooleanPref(preferences.prefs, "otpLoginSuccess", true)
                // isSignUp picks SIGNUP or LOGIN, both here and in the failure events below.
                val successAction: LoginAction = if (isSignUp) {
                    LoginAction.SIGNUP
                } else {
                    LoginAction.LOGIN
                }
                viewModel2._events.emit(value = ShopifyGraphCallState(
                    action = successAction,
                    isSuccess = true,
                    error = null
                ))
                return
            } else {
                // A null response, or one whose success is not true, lands here; setPasswordDigit
                // clears hasError on the next typed digit.
                viewModel2._uiState.update { it.copy(isLoading = false, hasError = true) }
            }
            var otpUserInfo = viewModel2
            var action: LoginAction
            if (isSignUp) {
                action = LoginAction.SIGNUP
            } else {
                action = LoginAction.LOGIN
            }
            // This failure event carries a null error, unlike the NormalError sent from the catch
            // path.
            otpUserInfo._events.emit(value = ShopifyGraphCallState(
                action = action,
                isSuccess = false,
                error = null
            ))
        } catch (e: Exception) {
            // Any thrown failure, including a failed cast of otpService.api, is reported as
            // NormalError. isLoading is reset on this path.
            Timber.e(e)
            viewModel2._uiState.update { it.copy(isLoading = false) }
            viewModel2._events.emit(value = ShopifyGraphCallState(
                action = if (isSignUp) LoginAction.SIGNUP else LoginAction.LOGIN,
                isSuccess = false,
                error = NormalError(e)
            ))
        }
    }
}
