package app.login3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsRepository
import app.core5.MainFlow
import app.home.ScreenContentLambda
import app.locals.LocalVennConfig
import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.theme.cell.ResourceProvider
import com.dorravex.model.shared.OtpUserInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * The OTP login screen: the code sent to [otpUserInfo]'s phone number is typed into six cells and
 * verified by the OTP LoginViewModel. Opened by AppNavigator.openOtp with "BUNDLE_OTP_USERINFO";
 * its fields are filled in by HiltFragmentBase on attach.
 */
class OtpFragment : HiltFragmentBase() {
    lateinit var vennConfig: VennConfig
    lateinit var buttonLinker: ButtonLinker
    lateinit var resourceProvider: ResourceProvider
    lateinit var activityHelper: MainFlow
    lateinit var activityLauncher: AppNavigator
    lateinit var analyticsRepository: AnalyticsRepository

    private val viewModel: LoginViewModel by viewModels()

    override val screenName: String
        get() = "otp"

    /** A missing or mistyped argument throws IllegalArgumentException on first read. */
    val otpUserInfo: OtpUserInfo by lazy {
        arguments?.get("BUNDLE_OTP_USERINFO") as? OtpUserInfo ?: throw IllegalArgumentException("BUNDLE_OTP_USERINFO")
    }

    fun viewModel(): LoginViewModel = viewModel

    val uiState: StateFlow<PassengerState>
        get() = viewModel.uiState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        // Kind 7 of the screen lambda draws the OTP screen inside the scaffold.
        val content = ScreenContentLambda(7, vennConfig.theme().otpTheme.values.firstOrNull(), this)
        view.setContent {
            CompositionLocalProvider(LocalVennConfig provides vennConfig) {
                Scaffold { padding -> content(padding, currentComposer, 0) }
            }
        }
        return view
    }
}
