package verification

import androidx.fragment.app.Fragment
import app.analytics.AnalyticsRepository
import app.core5.MainFlow
import app.navigation2.AppNavigator
import app.prefs.VennConfig
import com.dorravex.model.shared.OtpUserInfo

/**
 * The OTP verification screen as its state collector (SwitchingCollector mode 2, which no caller
 * builds) reads it: the analytics, the deep link router, the config, the user being signed in or
 * registered ([userInfo]), the main screens' navigator ([navigator]) and its view model. Its own screen is not in
 * the tree; its fields are set by whoever shows it.
 */
class VerificationFragment : Fragment() {
    lateinit var analyticsRepository: AnalyticsRepository
    lateinit var router: AppNavigator
    lateinit var vennConfig: VennConfig
    lateinit var mainScreensRouter: MainFlow
    lateinit var otpUserInfo: OtpUserInfo
    lateinit var viewModel: VerificationViewModel

    /** The user being verified. */
    fun userInfo(): OtpUserInfo = otpUserInfo

    /** The main screens' navigator. */
    fun navigator(): MainFlow = mainScreensRouter
}
