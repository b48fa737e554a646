package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.VennSharedPreferences
import com.dorravex.model.api.login.EmailLoginData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The email login's view model (MainActivity's and the email login screen's): it brings the stored
 * login up to date at start, and turns the login data the email login page hands back into the
 * signed-in customer. The Java coroutine bodies (CustomerLoadHandler, EmailLoginHandler) read its
 * fields directly.
 */
class LoginViewModel2(
    @JvmField val customerService: CustomerRepository,
    @JvmField val sharedPreferences: VennSharedPreferences,
) : ViewModel() {

    /** Not loading, no login data and no outcome until the page answers. */
    @JvmField
    internal val mutableState = MutableStateFlow(EmailLoginState(false, null, null))
    internal val state: StateFlow<EmailLoginState> = mutableState

    /** Called once when the main screen starts. */
    fun initialize() {
        viewModelScope.launch { initCoroutine() }
    }

    /**
     * Loads the customer the login data's access token belongs to. Null data (the page's answer
     * could not be read) ends the login as failed.
     */
    fun loginWithEmail(data: EmailLoginData?) {
        if (data == null) {
            mutableState.update { it.copy(isLoading = false, isLoginSuccess = false) }
            return
        }
        viewModelScope.launch { EmailLoginAction(data, this@LoginViewModel2).invoke(this) }
    }
}
