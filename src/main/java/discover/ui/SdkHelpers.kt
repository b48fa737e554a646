package discover.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category2.CategoryClickAction
import app.modifier.applyPadding
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ListCellTheme

/** The category cells that the discover screens share beside their own renderers. */
object SdkHelpers {
    /**
     * The Lagrange category cell: one clickable list row (CategoryCellContent) with the category
     * name and the theme's trailing image, in the theme's padding and, when it sets one, height.
     */
    @Composable
    fun CategoryListCell(
        modifier: Modifier,
        category: Category,
        theme: ListCellTheme?,
        onClick: CategoryClickAction,
    ) {
        val height = theme?.height
        Box(
            modifier = modifier
                .fillMaxWidth()
                .then(if (height != null) Modifier.height(height.dp) else Modifier)
                .clickable(onClick = remember(onClick) { OnClickAction(onClick) })
                .applyPadding(theme?.padding),
        ) {
            CategoryCellContent(category, theme)
        }
    }
}
