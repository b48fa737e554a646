/*
 * Supplies the items of a lazy grid of categories. Each category gets one entry, with key and
 * content-type lambdas looked up by index, and a CategoryRowContent draws each cell.
 */
package app.category2

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import app.ui.callbacks.CategoryClickHandler
import app.loyalty.ListIndexLambda
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme

internal class CategoryGridContent(
    private val items: List<Category>,
    private val modifier: Modifier,
    private val labelConfig: LabelTheme?,
    private val listConfig: ListTheme?,
    private val separatorConfig: ListSeparatorTheme?,
    private val listItemDescriptor: ListIndexLambda,
    private val onClick: CategoryClickHandler
) : (LazyGridScope) -> Unit {
    override fun invoke(contentProvider: LazyGridScope) {
        // Count, key and content type all come from the same list, so the grid only asks for
        // indexes 0 until items.size. A fresh CategoryRowContent is built for each item and
        // invoked with the item scope and index.
        contentProvider.items(
            count = items.size,
            key = ListIndexLambda(items, 12) as (Int) -> Any,
            contentType = ListIndexLambda(items, 13),
            itemContent = { index -> CategoryRowContent(
                items, modifier,
                labelConfig,
                listConfig,
                separatorConfig,
                listItemDescriptor,
                onClick
            )(this, index) }
        )
    }
}
