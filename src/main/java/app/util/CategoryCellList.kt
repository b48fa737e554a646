package app.util

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category2.CategoryGridContent
import app.loyalty.ListIndexLambda
import app.ui.callbacks.CategoryClickHandler
import app.ui.compose.ScreenComponents
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme

/**
 * One section of the category list: [items] in a grid of [theme]'s columnCount columns (one
 * without a theme), each cell drawn by CategoryGridContent in [itemModifier], with the spacing
 * after each cell that [showSpacing] allows. (ScreenSupport.categoryLazyGrid is the same grid
 * written against the composer.)
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun renderCellList(
    modifier: Modifier,
    itemModifier: Modifier,
    items: List<*>,
    theme: ListTheme?,
    labelTheme: LabelTheme?,
    onItemClicked: CategoryClickHandler,
    separatorTheme: ListSeparatorTheme?,
    showSpacing: ListIndexLambda,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(theme?.columnCount ?: 1),
        modifier = modifier,
        content = CategoryGridContent(
            items as List<Category>, itemModifier, labelTheme, theme, separatorTheme, showSpacing, onItemClicked
        ),
    )
}

/**
 * The gap after a section of the category list: [theme]'s cellSpacing in dp (truncated), then
 * its separator line, if it has one. (ScreenSupport.listCellSpacer is the composer copy.)
 */
@Composable
fun renderListSpacing(theme: ListTheme?) {
    theme?.cellSpacing?.let { Spacer(Modifier.height(it.toInt().dp)) }
    theme?.separator?.let { ScreenComponents.ListSeparator(it) }
}
