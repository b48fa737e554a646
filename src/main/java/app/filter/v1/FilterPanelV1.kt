package app.filter.v1

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.filter.FilterGroup2
import app.filter.FilterOption
import app.theme.LocalThemeConfig
import app.theming.backgroundWithBorder
import app.ui.compose.UiHelpers.LabelText
import app.utils.AppUtils
import com.dorravex.android.R
import com.dorravex.model.theme.base.ListCellTheme
import filters.ThemedFilterCell

/**
 * The first filter panel (useFiltersV2 off): under the filter navigation bar, every group's title
 * followed by its options in one list; a tapped option goes to [onFilterValueClicked] with its
 * group. The reset and apply buttons close the panel's foot.
 */
@Composable
fun FilterPanelV1(
    paddingValues: PaddingValues,
    state: List<FilterGroup2>,
    onFilterValueClicked: (FilterGroup2, FilterOption) -> Unit,
    onApplyClicked: () -> Unit,
    onClearClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        FilterNavigationBar(onCancelClicked)
        FilterGroupList(Modifier.weight(1f), state, onFilterValueClicked)
        AppUtils.FilterActionButtons(Modifier.fillMaxWidth(), "", onApplyClicked, onClearClicked)
    }
}

/**
 * The filter panels' navigation bar: the bar theme's title, and its cancel button (the theme's
 * text, "Cancel" without one) calling [onCancelClicked].
 */
@Composable
fun FilterNavigationBar(onCancelClicked: () -> Unit) {
    val navigationBar = LocalThemeConfig.current.filtersTheme?.navigationBar
    Row(
        modifier = Modifier.fillMaxWidth().backgroundWithBorder(navigationBar?.backgroundColor, null),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LabelText(navigationBar?.title?.text ?: "", navigationBar?.title, Modifier.weight(1f))
        LabelText(
            navigationBar?.cancelButton?.text ?: stringResource(R.string.cancel),
            navigationBar?.cancelButton,
            onClick = { onCancelClicked() },
        )
    }
}

/** Every group's title (the detail list's header style) followed by its options. */
@Composable
fun FilterGroupList(
    modifier: Modifier,
    groups: List<FilterGroup2>,
    onFilterValueClicked: (FilterGroup2, FilterOption) -> Unit,
) {
    val detailList = LocalThemeConfig.current.filtersTheme?.detailList
    LazyColumn(modifier = modifier) {
        groups.forEach { group ->
            item(key = "group:" + group.id) {
                LabelText(group.title, detailList?.header)
            }
            items(group.options, key = { group.id + ":" + it.id }) { option ->
                FilterOptionCell(option, detailList?.cell) { onFilterValueClicked(group, option) }
            }
        }
    }
}

/**
 * One option of a filter group: its title in the cell's selected theme when chosen, its
 * unselected one otherwise (each falling back to the cell itself). A tap calls [onClick].
 */
@Composable
fun FilterOptionCell(option: FilterOption, cell: ListCellTheme?, onClick: () -> Unit) {
    val theme = if (option.isSelected) cell?.selected ?: cell else cell?.unselected ?: cell
    ThemedFilterCell(option.title, theme, onClick)
}
