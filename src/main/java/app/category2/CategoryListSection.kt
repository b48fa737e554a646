/*
 * Draws one section of a category list as a composable that takes the section index and its items.
 * It shows a height-bounded cell list, then a spacer unless the section is the last one in tokens.
 */
package app.category2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.callbacks.CategoryClickHandler
import app.util.renderCellList
import app.util.renderListSpacing
import app.loyalty.ListIndexLambda
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme

internal class CategoryListSection(
    private val labelConfig: LabelTheme?,
    private val listConfig: ListTheme?,
    private val onClick: CategoryClickHandler,
    private val isSubCategoryVisible: Int,
    private val separatorConfig: ListSeparatorTheme?,
    private val tokens: ArrayList<*>
) : @Composable (Int, List<*>) -> Unit {

    @Composable
    override fun invoke(index: Int, items: List<*>) {
        // Fills the parent width, its height clamped to between 10 and 200 dp (the grid sits in a scrolling list).
        val modified = Modifier.fillMaxWidth(1F).heightIn(10.dp, 200.dp)
        // Only the first section gets the label theme
        val similarConfig = if (index == 0 && isSubCategoryVisible == 1) labelConfig else null
        // The same items list feeds both the cells and the ListIndexLambda descriptor. The label
        // theme stays null unless both conditions above hold.
        renderCellList(
            modified,
            Modifier,
            items,
            listConfig,
            similarConfig,
            onClick,
            separatorConfig,
            ListIndexLambda(items, 14)
        )
        // Spacing goes only between sections: with three tokens, indexes 0 and 1 get it and index
        // 2 does not.
        if (index != tokens.size - 1) {
            renderListSpacing(listConfig)
        }
    }
}
