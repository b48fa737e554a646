/*
 * Composable body that looks up the profile theme from the theme and info config locals for the
 * Profile screen. When that theme is full-bleed, it hides the system bars. It then lays out a
 * scaffold with a top bar and AccountContent kind 1 as the body. The fragment and the state are
 * passed down to both, so the top bar and the body read the same ProfileViewState.
 */
package account2

import android.app.Activity
import android.os.Build
import android.view.Window
import barcontrol.BarsControllerBase
import graphics.ThemeColors
import app.util.parseColorOrDefault
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import app.product2.ScreenContentLambda as ScreenLambda
import insetsutil.WindowBarsController
import x0.b_2 as ComposableLambdas
import app.theme.LocalInfoConfig
import app.theme.LocalThemeConfig
import androidx.compose.runtime.Composer as ComposeContext
import p0.p_2 as ComposeContextImpl
import androidx.compose.runtime.State
import app.core2.W1_2 as ScaffoldLayout
import androidx.core.view.SoftwareKeyboardControllerCompat
import windowinsets.LegacyBarsController
import windowinsets.ModernBarsController

class AccountScreenLambda(
    val fragment: AccountFragment,
    val state: State<*>
) : (Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val composer = p1 as ComposeContext
        // For example, p2 = 2 with a skipping composer skips the theme lookup, the bar hiding and
        // the layout. p2 = 3 always runs them.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val companion = VennStyles.Companion
            val themeConfigLocal = LocalThemeConfig
            val composerImpl = composer as ComposeContextImpl
            // A null theme counts as not full-bleed and is passed on as null to the top bar and
            // the body.
            val theme = companion.getTheme(
                composerImpl.consume(themeConfigLocal).profileTheme,
                composerImpl.consume(LocalInfoConfig),
                ScreenConfigurations.Profile
            ).theme
            val host = this.fragment
            // Full-bleed themes hide the system bars, which return on swipe
            if (theme != null && theme.fullBleed) {
                // This runs on every composition that is not skipped, so the bars are hidden again
                // each time the body recomposes.
                if (Build.VERSION.SDK_INT >= 30) {
                    // A fragment with no activity, or an activity with no window, skips hiding
                    // with no error.
                    val activity: Activity? = host.activity
                    if (activity != null) {
                        val window: Window? = activity.window
                        if (window != null) {
                            val decorView = window.decorView
                            val controller = WindowBarsController(decorView, window)
                            controller.hide(7)
                            controller.hide(2)
                            controller.setBehavior(2)
                        }
                    }
                } else {
                    // Below API 30 the same hide and behavior calls go through a controller built
                    // from the window and a keyboard controller on the decor view.
                    val activity: Activity? = host.activity
                    if (activity != null) {
                        val window: Window? = activity.window
                        if (window != null) {
                            val decorView = window.decorView
                            val keyboardControl = SoftwareKeyboardControllerCompat(decorView)
                            val controller: BarsControllerBase
                            if (Build.VERSION.SDK_INT >= 30) {
                                val modernController = ModernBarsController(window.insetsController, keyboardControl)
                                controller = modernController
                                modernController.window = window
                            } else {
                                controller = LegacyBarsController(window, keyboardControl)
                            }
                            controller.hide(7)
                            controller.hide(2)
                            controller.setBehavior(2)
                        }
                    }
                }
            }
            val b = this.state
            val topBar = ComposableLambdas.c(-1908190050, ScreenLambda(theme, host, b, 24), composerImpl)
            // A null theme or a null list color falls back to the default passed to
            // parseColorOrDefault.
            val backgroundColor = theme?.list?.backgroundColor
            ScaffoldLayout.a(
                null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L,
                ThemeColors.fromArgb(parseColorOrDefault(-16777216, backgroundColor)).value.toLong(), 0L,
                ComposableLambdas.c(-961449083, AccountContent(host, theme, b), composerImpl),
                composerImpl, 384, 12582912, 98299
            )
        }
        return Unit
    }
}
