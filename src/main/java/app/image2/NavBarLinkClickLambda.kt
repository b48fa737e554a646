/*
 * When invoked, opens the navigation-bar item's link through CornerTagComposables.openLink with
 * the given ButtonLinker; every caseIndex makes the same call, so the index does not change
 * behaviour.
 */
package app.image2

import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import app.links.CornerTagComposables
import app.prefs.ButtonLinker

internal class NavBarLinkClickLambda(private val caseIndex: Int, val navigator: ButtonLinker, val item: NavigationBarOptionsItem) {
    operator fun invoke() {
            when (caseIndex) {
                0 -> CornerTagComposables.openLink(navigator, item.link)
                1 -> CornerTagComposables.openLink(navigator, item.link)
                else -> CornerTagComposables.openLink(navigator, item.link)
            }
        }
}
