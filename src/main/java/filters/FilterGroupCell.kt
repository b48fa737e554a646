package filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.modifier.applyPadding
import app.theming.backgroundWithBorder
import app.ui.compose.UiHelpers.LabelText
import com.dorravex.model.api.filter.FilterGroup
import com.dorravex.model.theme.base.ListCellTheme
import app.filter.FilterGroup2 as SheetFilterGroup
import app.filter2.FilterGroup2

/**
 * One row of the filter screen's master list (AppUtils.showFilterGroups): the group's title in
 * the cell's label theme, on its background and border, in its padding. The open group of the
 * sheet's groups takes the cell's selected theme, the others its unselected one (each falling
 * back to the cell itself). A tap calls [onClick].
 */
@Composable
fun FilterGroupCell(group: Any, cell: ListCellTheme?, onClick: () -> Unit) {
    val title = when (group) {
        is SheetFilterGroup -> group.title
        is FilterGroup2 -> group.title
        is FilterGroup -> group.title
        else -> group.toString()
    }
    val theme = when {
        group is SheetFilterGroup && group.isSelected -> cell?.selected ?: cell
        else -> cell?.unselected ?: cell
    }
    ThemedFilterCell(title, theme, onClick)
}

/**
 * A filter cell: [title] in [theme]'s label over the theme's background, border and padding,
 * across the full width; a tap calls [onClick].
 */
@Composable
fun ThemedFilterCell(title: String, theme: ListCellTheme?, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .backgroundWithBorder(theme?.backgroundColor, theme?.borderStyle)
            .clickable(onClick = onClick)
            .applyPadding(theme?.padding),
    ) {
        LabelText(text = title, labelTheme = theme?.label)
    }
}
