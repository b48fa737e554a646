package app.filter.stack

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.filter.FilterGroup2
import app.filter.active.ActiveFilterHandler
import app.theming.backgroundWithBorder
import app.ui.compose.UiHelpers.LabelText
import com.dorravex.model.theme.filter.ActiveFiltersStackTheme

/**
 * One chip of the active filter stack (ui.filter.ActiveFilterStackLambda kind 0 draws one per entry
 * of [filters]): the filter group at [index], named by its selected values (its title while none is
 * selected), on the active-filter look of [theme]; a tap hands the list and the index to [listener].
 * Guess: the chip exists nowhere; this is the plainest reading of the stack's theme and listener.
 */
@Composable
fun ActiveFilterItem(theme: ActiveFiltersStackTheme?, filters: ArrayList<*>, listener: ActiveFilterHandler, index: Int) {
    val group = filters[index] as FilterGroup2
    val selected = group.options.filter { it.isSelected }.joinToString(", ") { it.title }
    val chipTheme = theme?.activeFilter
    Box(
        modifier = Modifier
            .padding(end = (theme?.horizontalSpacing ?: 8).dp)
            .backgroundWithBorder(chipTheme?.backgroundColor, chipTheme?.borderStyle)
            .clickable {
                @Suppress("UNCHECKED_CAST")
                listener.onActiveFilterClicked(filters as ArrayList<FilterGroup2>, index)
            },
    ) {
        LabelText(text = selected.ifEmpty { group.title }, labelTheme = chipTheme?.label)
    }
}
