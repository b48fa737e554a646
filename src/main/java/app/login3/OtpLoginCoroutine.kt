/*
 * Sends an OTP login code for phone in four steps: it sets the isUseOtpLogin preference, calls
 * generateOtp, starts the SMS retriever on the main dispatcher, then clears isLoading.
 */
package app.login3

import app.account.AccountRepository
import app.repository.AppPrefs
import app.shared.ui.AppHelpers
import com.dorravex.model.api.login.OtpBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun LoginViewModel.otpLoginCoroutine(phone: String) {
    try {
        // The preference is written before the request, so it stays true even if generateOtp
        // throws.
        AppHelpers.putBooleanPref(
            (vennSharedPreferences as AppPrefs).prefs,
            "isUseOtpLogin",
            true
        )
        val repository = shopifyAccountService.repository as AccountRepository
        repository.api.generateOtp(OtpBody(phone))
    } catch (e: Exception) {
        Timber.e(e)
        // A failure in either of the first two steps logs and returns, leaving isLoading as it
        // was.
        return
    }
    try {
        withContext(Dispatchers.Main) {
            this@otpLoginCoroutine.startSmsRetriever(this@otpLoginCoroutine.smsRetriever)
        }
    } catch (e: Exception) {
        Timber.e(e)
        return
    }
    try {
        _uiState.update { it.copy(isLoading = false) }
    } catch (e: Exception) {
        Timber.e(e)
    }
}
