package app.login3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core5.LoyaltyRepository
import app.login.CustomerRepository
import app.login.ShopifyGraphCallState
import app.login.StatusBarController
import app.prefs.VennSharedPreferences
import app.repository.ShopifyAccountService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.LoginService
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LoginViewModel @Inject constructor(
    val otpService: StatusBarController,
    val vennSharedPreferences: VennSharedPreferences,
    val shopifyAccountService: ShopifyAccountService,
    val loginService: LoginService,
    val shopifySharedPreferences: LoyaltyRepository,
    val customerService: CustomerRepository,
) : ViewModel() {
    /**
     * Six slots, one per OTP digit, each starting empty. VerifyOtpFlow joins them into the code
     * string.
     */
    val _passwordDigits = MutableLiveData<List<String>?>(listOf("", "", "", "", "", ""))
    val passwordDigits: LiveData<List<String>?> = _passwordDigits

    val _uiState = MutableStateFlow(PassengerState(false, false))
    val uiState: StateFlow<PassengerState> = _uiState.asStateFlow()

    /**
     * With replay = 0, an event emitted while nothing collects is dropped. With subscribers
     * present, emit suspends until they have received it.
     */
    val _events = MutableSharedFlow<ShopifyGraphCallState>(replay = 0)
    val events: SharedFlow<ShopifyGraphCallState> = _events.asSharedFlow()

    fun setPasswordDigit(passwordPosition: Int, password: String) {
        try {
            val digits = _passwordDigits
            // A position outside 0..5 throws inside the try and is ignored, leaving digits and
            // error state unchanged.
            val original = digits.value?.toMutableList()?.apply { this[passwordPosition] = password }
            digits.value = original
            // Editing any digit clears a previous verification error.
            _uiState.update { it.copy(hasError = false) }
        } catch (e: Exception) {
        }
    }
}
