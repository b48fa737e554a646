package app.onboarding

import androidx.compose.runtime.Composable
import app.login.AuthDestination
import app.settings.ClickSource
import app.startfragment.StartFragmentReadyStateItem
import app.startfragment.StartFragmentViewModel
import app.startscreen.StartScreenViews
import app.ui.callbacks.ActionHandler2
import com.dorravex.android.ui.MainActivity
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.startscreen.StartScreenTheme
import kotlin.jvm.internal.Lambda
import mainscreen.NavigationEvent

/**
 * The start screen's body inside the store's theme (app.compose.lambdas.LambdaDispatch kind 28,
 * which [StartScreenFragment] sets as its content), as a composable lambda taking the composer and
 * its changed flags: [StartScreenViews.StartScreen] with the start-screen theme of the screen's
 * style, its images as the items a tap hands to ActionHandler2 kind 13 (the view model keeps the
 * chosen home screen and opens its link); login and sign-up open the login screen in their mode,
 * guest goes on to the next onboarding step (or home).
 */
class StartScreenContent(private val fragment: StartScreenFragment) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as p0.m_2
        if (((changed as Number).toInt() and 0xb) == 2 && (c as p0.p_2).B()) {
            c.O()
        } else {
            (screenContent as androidx.compose.runtime.internal.ComposableLambda)(fragment, c, 0)
        }
        return Unit
    }

    private companion object {
        val screenContent: @Composable (StartScreenFragment) -> Unit = { fragment ->
            val config = fragment.vennConfig
            val theme = VennStyles.getTheme(config.getTheme2().startScreenTheme, config.getInfoConfig(), ScreenConfigurations.StartScreen)
                .theme ?: StartScreenTheme()
            val items = theme.images.orEmpty().map { StartFragmentReadyStateItem(it.url.orEmpty(), it.link) }
            val flow = (fragment.requireActivity() as MainActivity).mainActivityRouter
            StartScreenViews.StartScreen(
                items,
                theme,
                ActionHandler2(
                    1, fragment.viewModel, StartFragmentViewModel::class.java, "onItemClicked",
                    "onItemClicked(Lapp/startfragment/StartFragmentReadyStateItem;)V", 0, 13,
                ),
                { flow.showLogin(ClickSource.NoToolbar, AuthDestination.AppLogin, it) },
                { flow.navigateOnboarding(NavigationEvent.NEXT) },
            )
        }
    }
}
