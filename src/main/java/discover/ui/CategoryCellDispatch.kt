/*
 * Chooses one of three category cell composables from an integer code and forwards the same
 * modifier, category, theme and click action to it unchanged.
 */
package discover.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ListCellTheme
import app.category2.CategoryClickAction

/** Routes to the cell renderer selected by [cellType]. */
@Composable
internal fun CategoryCellDispatch(
    modifier: Modifier,
    category: Category,
    theme: ListCellTheme?,
    onClick: CategoryClickAction,
    cellType: Int,
) {
    // 0 selects DefaultCategoryCell and 1 the SdkHelpers list cell; any other value, including
    // negatives, falls through to DiscoverMenuItem.
    when (cellType) {
        0 -> DefaultCategoryCell(modifier, category, theme, onClick)
        1 -> {
            SdkHelpers.CategoryListCell(
                modifier,
                category,
                theme,
                onClick,
            )
        }
        else -> {
            DiscoverMenuItem(
                modifier,
                category,
                theme,
                onClick,
            )
        }
    }
}
