package verification

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Call

/**
 * The OTP verification screen's view model as its state collector (animation.SwitchingCollector
 * mode 2, which no caller builds) reads it: the screen state ([uiState], its loading flag) and the
 * registration call ([authRepository]). No live path reaches it.
 */
class VerificationViewModel(val authRepository: RegistrationRepository) : ViewModel() {
    val uiState = MutableStateFlow(VerificationUiState())
}

/** The verification screen's state: whether a call is running. */
data class VerificationUiState(val isLoading: Boolean = false)

/** The registration call the verification screen makes (email, password, names, phone, accepts marketing). */
interface RegistrationRepository {
    fun register(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        phoneNumber: String?,
        acceptsMarketing: Boolean,
    ): Call<Any?>
}
