package app.login3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.bridge.ServiceHolder
import app.core5.LoyaltyRepository
import app.login.CustomerRepository
import app.login.ShopifyGraphCallState
import app.login.StatusBarController
import app.prefs.VennSharedPreferences
import app.repository.ShopifyAccountService
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.dorravex.model.api.login.OtpBody
import com.dorravex.model.shared.OtpUserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.LoginService
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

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

    /** The six digit slots as a StateFlow, for the OTP screen's cells. */
    val otpCode: StateFlow<List<String>?> =
        passwordDigits.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, _passwordDigits.value)

    val _uiState = MutableStateFlow(PassengerState(false, false))
    val uiState: StateFlow<PassengerState> = _uiState.asStateFlow()

    /**
     * With replay = 0, an event emitted while nothing collects is dropped. With subscribers
     * present, emit suspends until they have received it.
     */
    val _events = MutableSharedFlow<ShopifyGraphCallState>(replay = 0)
    val events: SharedFlow<ShopifyGraphCallState> = _events.asSharedFlow()

    /**
     * Play services' SMS retriever of the screen that asked for the code (it needs the screen's
     * context); while none is handed in, the code is only typed.
     */
    var smsRetriever: SmsRetrieverClient? = null

    /** Listens for the text message with the code for five minutes, once the code was sent. */
    fun startSmsRetriever(retriever: SmsRetrieverClient?) {
        retriever?.startSmsRetriever()
    }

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
    /** Checks the typed digits against the code sent to [identifier]; a registering user signs up. */
    fun verifyOtp(identifier: String?, otpUserInfo: OtpUserInfo) {
        viewModelScope.launch {
            VerifyOtpFlow(this@LoginViewModel, otpUserInfo.isRegister, identifier.orEmpty()).run()
        }
    }

    /** Asks the backend to send a new code to [identifier]; a failure is only logged. */
    fun resendOtp(identifier: String?) {
        val phone = identifier ?: return
        viewModelScope.launch {
            try {
                (otpService.api as ServiceHolder).value.generateOtp(OtpBody(phone))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
