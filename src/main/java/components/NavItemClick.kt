package components

import app.prefs.ButtonLinker
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem

/**
 * The click of a UiHelpers.NavigationBarItem button: follows the item's link. [site] only tells
 * apart the three buttons that make it (icon with title, title, plain); all follow the same link.
 */
class NavItemClick(
    private val buttonLinker: ButtonLinker,
    private val item: NavigationBarOptionsItem,
    private val site: Int,
) : Function0<Unit> {
    override fun invoke() {
        buttonLinker.link(item.link)
    }
}
