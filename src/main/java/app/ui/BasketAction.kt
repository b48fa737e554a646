package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import app.filter.FilterGroup2
import app.filter.FilterOption
import app.filter.FilterViewModel
import app.ui.compose.UiHelpers
import app.ui.effects.ActionInvoker
import app.util.clickableWithoutRipple
import com.dorravex.model.theme.plp.BottomSheetStyle

/**
 * The filter sheet's list: a row per filter group (a tap opens that group) and, under the open
 * group, its options; picking an option hands the group and the option to [onClickType].
 */
class BasketAction(
    private val filterGroups: List<*>,
    private val theme: BottomSheetStyle,
    private val viewModel: FilterViewModel,
    private val onClickType: (FilterGroup2, FilterOption) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        for (group in filterGroups.filterIsInstance<FilterGroup2>()) {
            scope.item(key = group.id) {
                UiHelpers.ThemedLabel(
                    modifier = Modifier.clickableWithoutRipple { viewModel.setGroupSelected(group) },
                    text = group.title,
                    labelTheme = if (group.isSelected) theme.selected else theme.unselected,
                    singleLine = true
                )
            }
            if (group.isSelected) {
                scope.items(group.options, key = { group.id + "/" + it.id }) { option ->
                    showFilterOption(option, theme, ActionInvoker(onClickType, group, option, 0))
                }
            }
        }
    }
}
