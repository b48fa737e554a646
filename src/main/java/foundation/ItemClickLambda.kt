package foundation

import app.prefs.ButtonLinker
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem

/**
 * The click on a navigation bar item's icon: the caller's [onClick] when it gave one, else the
 * item's link. [site] only tells apart the places that make it.
 */
class ItemClickLambda(
    private val onClick: Function0<*>?,
    private val buttonLinker: ButtonLinker,
    private val item: NavigationBarOptionsItem,
    private val site: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (onClick != null) {
            onClick.invoke()
        } else {
            buttonLinker.link(item.link)
        }
    }
}
