package categories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core5.ScreenSupport
import app.ui.compose.UiHelpers
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import discover.DiscoverMoreItemModel

/**
 * One row of the discover-more cards under a category list (ScreenSupport.CategoryList): the row's
 * items side by side, equal widths, the list's cell spacing between them. Called with the row's
 * index and items; [columns] and [rows] as the list was split.
 */
class DiscoverMoreRowContent(
    private val columns: Int,
    private val labelTheme: LabelTheme?,
    private val theme: ListTheme?,
    private val rows: List<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(index: Any?, row: Any?, composer: Any?, changed: Any?): Any? {
        UiHelpers.invokeWith(composer as Composer) { Cards(row as List<*>) }
        return Unit
    }

    @Composable
    private fun Cards(items: List<*>) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy((theme?.cellSpacing ?: 0).dp),
        ) {
            for (item in items) {
                ScreenSupport.discoverMenuItemCard(
                    Modifier.weight(1f), item as DiscoverMoreItemModel, theme?.cell, labelTheme, currentComposer, 0,
                )
            }
        }
    }
}
