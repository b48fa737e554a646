package app.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui.util.UiHelpers.Companion.NavigationBarItem
import com.dorravex.model.shared.PageContent
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.base.ListCellIconTheme
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import p0.p_2 as ComposerImpl

/**
 * The trailing slot of the page's navigation bar (ProductPageScaffoldLambda kind 0): the wishlist
 * and basket buttons where the page's navigation bar theme shows them (displayWishlistIcon,
 * displayBasketIcon), drawn as the bar draws its own trailing items (the bookmarks link shows the
 * heart, the basket link the bag) and opening their links through the page's ButtonLinker. The
 * theme's trailing items themselves are drawn by the bar.
 */
class TopBarActionsLambda(
    private val owner: PageFragment,
    private val state: MutableState<PageContent>
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            val navigationBar = state.value.theme?.navigationBar
            if (navigationBar?.displayWishlistIcon == true) {
                Action(LinkConfigType.Bookmarks)
            }
            if (navigationBar?.displayBasketIcon == true) {
                Action(LinkConfigType.Basket)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    /** One action: the link of [type] with its icon, no padding and no click of the bar's own. */
    @Composable
    private fun Action(type: LinkConfigType) {
        val item = NavigationBarOptionsItem(icon = ListCellIconTheme(), link = LinkConfig(type))
        NavigationBarItem(item, null, owner.buttonLinker, null, ComposerImpl.of(currentComposer), 520, 10)
    }
}
