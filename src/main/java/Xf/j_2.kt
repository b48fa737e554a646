package Xf

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import app.modifier.applyPadding
import app.plp.search.SearchViewState
import app.theming.backgroundWithShape
import app.ui.compose.UiHelpers.LabelText
import androidx.compose.ui.graphics.RectangleShape
import com.dorravex.model.theme.shop.ShopTheme

/**
 * AppUiUtils.masterList's list content (the master side of the shop's master-detail menu): one row
 * per top-level category, the selected tab's row in the master list's selected cell style, the
 * others in its unselected one; a tap hands the category and its index to [onTabClicked]. Guess
 * from the names and the tab click's callers: the master content exists nowhere in the tree.
 */
class j_2(
    private val state: SearchViewState,
    private val theme: ShopTheme,
    private val onTabClicked: Function2<Any?, Any?, Any?>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val categories = state.categories
        scope.items(categories.size) { index ->
            val category = categories[index]
            val cell = theme.masterList?.cell
            val style = if (index == state.selectedTabIndex) cell?.selected else cell?.unselected
            LabelText(
                category.name,
                style?.label,
                Modifier.fillMaxWidth().backgroundWithShape(style?.backgroundColor, RectangleShape).applyPadding(cell?.padding)
                    .clickable { onTabClicked(category, index) },
            )
        }
    }
}
