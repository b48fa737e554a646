/*
 * Renders a single category cell in a lazy grid. It looks up the category by index and draws it
 * with the style helper and a click action bound to that category. It then adds a vertical spacer
 * when the index descriptor returns true and the list theme defines cell spacing.
 */
package app.category2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.callbacks.CategoryClickHandler
import discover.ui.renderCategoryCellByStyle
import app.loyalty.ListIndexLambda
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme

internal class CategoryRowContent(
    private val categories: List<Category>,
    private val modifier: Modifier,
    private val labelConfig: LabelTheme?,
    private val listConfig: ListTheme?,
    private val separatorConfig: ListSeparatorTheme?,
    private val listItemDescriptor: ListIndexLambda,
    private val onClick: CategoryClickHandler
) : @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {

        // The index must lie within categories; CategoryGridContent sets the grid count to the
        // list size, which keeps it in range.
        val category = categories[index]
        renderCategoryCellByStyle(
            modifier = modifier.fillMaxWidth(),
            discoverMenuItem = category,
            theme = labelConfig,
            listTheme = listConfig,
            separatorTheme = separatorConfig,
            onClick = CategoryClickAction(onClick, category, 0)
        )

        // Cell spacing is added after the cell when the descriptor allows it for this index
        if (listItemDescriptor.invoke(index) as Boolean) {
            // There is no spacer when the list theme or its cellSpacing is null, and the value
            // becomes whole dp through toInt.
            listConfig?.cellSpacing?.let {
                Spacer(modifier = Modifier.height(it.toInt().dp))
            }
        }
    }
}
