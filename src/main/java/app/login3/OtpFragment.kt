package app.login3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import animation.SwitchingCollector
import app.analytics.AnalyticsRepository
import app.core5.MainFlow
import app.home.ScreenContentLambda
import app.locals.LocalVennConfig
import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.theme.cell.ResourceProvider
import app.util.parseColorOrDefault
import com.google.android.material.color.MaterialColors
import com.dorravex.model.shared.OtpUserInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * The OTP login screen: the code sent to [otpUserInfo]'s phone number is typed into six cells and
 * verified by the OTP LoginViewModel, whose outcome the screen's collector (SwitchingCollector
 * mode 2) acts on: a checked code signs the customer in, or has the shop create the customer
 * signing up, and opens the next screen. Opened by AppNavigator.openOtp with "BUNDLE_OTP_USERINFO";
 * its fields are filled in by HiltFragmentBase on attach.
 */
class OtpFragment : HiltFragmentBase() {
    lateinit var vennConfig: VennConfig
    lateinit var buttonLinker: ButtonLinker
    lateinit var resourceProvider: ResourceProvider
    lateinit var activityHelper: MainFlow
    lateinit var activityLauncher: AppNavigator
    lateinit var analyticsRepository: AnalyticsRepository

    val viewModel: LoginViewModel by viewModels()

    override val screenName: String
        get() = "otp"

    /** A missing or mistyped argument throws IllegalArgumentException on first read. */
    val otpUserInfo: OtpUserInfo by lazy {
        arguments?.get("BUNDLE_OTP_USERINFO") as? OtpUserInfo ?: throw IllegalArgumentException("BUNDLE_OTP_USERINFO")
    }

    fun viewModel(): LoginViewModel = viewModel

    /** The activity's router, as the screen's collector opens a deep link or the loyalty screen with it. */
    val router: AppNavigator
        get() = activityLauncher

    /** The main screens' navigator, as the screen's collector opens Home or the account with it. */
    fun navigator(): MainFlow = activityHelper

    /** The customer signing in or up, as the screen's collector reads it. */
    fun userInfo(): OtpUserInfo = otpUserInfo

    val uiState: StateFlow<PassengerState>
        get() = viewModel.uiState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        // Kind 7 of the screen lambda draws the OTP screen inside the scaffold.
        val theme = vennConfig.theme().otpTheme.values.firstOrNull()
        val content = ScreenContentLambda(7, theme, this)
        // Added over the login screen, the screen draws its theme's background, else the window's.
        val background = Color(parseColorOrDefault(MaterialColors.getColor(view, android.R.attr.windowBackground), theme?.backgroundColor))
        view.setContent {
            // The view model's events (the code checked, or why not) go to the screen's collector
            // (SwitchingCollector mode 2) while the screen shows.
            LaunchedEffect(Unit) { viewModel.events.collect(SwitchingCollector(this@OtpFragment, requireContext(), this, 2)) }
            CompositionLocalProvider(LocalVennConfig provides vennConfig) {
                Scaffold(containerColor = background) { padding -> content(padding, currentComposer, 0) }
            }
        }
        return view
    }
}
