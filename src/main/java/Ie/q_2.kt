package Ie

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.plp.search.SearchViewState
import app.ui.support.AppUiUtils
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.shop.ShopTheme
import p0.Y_2

/**
 * AppUiUtils.detailList's list content (the detail side of the shop's master-detail menu): one
 * AppUiUtils.categoryMenuItem per child of the selected category, in the list theme's cell and
 * separator; tapping an item expands it (stored in [selection], tapping it again collapses it) and a
 * child's click goes to [onItemClicked]. Guess from the names and callees: the detail content
 * exists nowhere in the tree. [expanded] is the same state as [selection] (the caller passes it
 * twice).
 */
class q_2(
    private val state: SearchViewState,
    private val theme: ShopTheme,
    private val list: ListTheme,
    private val onItemClicked: (Any?) -> Any?,
    private val selection: Y_2<*>,
    private val expanded: Y_2<*>,
) : Function1<LazyListScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val items = state.selectedCategory?.children ?: emptyList()
        scope.items(items.size) { index ->
            val item = items[index]
            val selected = selection as Y_2<Any?>
            AppUiUtils.categoryMenuItem(
                Modifier, list.cell, list.separator, item, item.children, selected.value as Category?, onItemClicked,
                { selected.value = if (selected.value == item) null else item }, p0.p_2.of(currentComposer), 0,
            )
        }
    }
}
