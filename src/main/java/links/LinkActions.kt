package links

import app.navigation2.AppNavigator
import app.prefs.ButtonLinker
import com.dorravex.model.theme.base.LinkConfig

/**
 * Follows configured links (a navigation-bar item's link, an order's tracking link) where only the
 * app's navigator is at hand.
 */
object LinkActions {
    /**
     * Opens what [link] names, as a screen's [ButtonLinker] does, with the navigator's activity and
     * config.
     */
    @JvmStatic
    fun openLink(navigator: AppNavigator, link: LinkConfig) =
        ButtonLinker(navigator.vennConfig, navigator.activity, navigator).link(link)
}
