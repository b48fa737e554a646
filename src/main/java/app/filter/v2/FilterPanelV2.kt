package app.filter.v2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.filter.FilterGroup2
import app.filter.FilterOption
import app.filter.v1.FilterNavigationBar
import app.filter.v1.FilterOptionCell
import app.theme.LocalThemeConfig
import app.utils.AppUtils
import filters.FilterGroupCell

/**
 * The master-detail filter panel (useFiltersV2): the groups in the master list (a tap calls
 * [onGroupClicked], which opens that group), the options of the open group in the detail list
 * beside it (a tap goes to [onFilterValueClicked]), the reset and apply buttons below.
 */
@Composable
fun FilterPanelV2(
    paddingValues: PaddingValues,
    state: List<FilterGroup2>,
    onGroupClicked: (FilterGroup2) -> Unit,
    onFilterValueClicked: (FilterGroup2, FilterOption) -> Unit,
    onApplyClicked: () -> Unit,
    onClearClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    val filtersTheme = LocalThemeConfig.current.filtersTheme
    // With no group open, the detail list stays empty.
    val openGroup = state.firstOrNull { it.isSelected }
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        FilterNavigationBar(onCancelClicked)
        Row(modifier = Modifier.weight(1f)) {
            LazyColumn(modifier = Modifier.fillMaxWidth(0.3f)) {
                items(state, key = { it.id }) { group ->
                    FilterGroupCell(group, filtersTheme?.masterList?.cell) { onGroupClicked(group) }
                }
            }
            LazyColumn(modifier = Modifier.weight(1f)) {
                if (openGroup != null) {
                    items(openGroup.options, key = { it.id }) { option ->
                        FilterOptionCell(option, filtersTheme?.detailList?.cell) { onFilterValueClicked(openGroup, option) }
                    }
                }
            }
        }
        AppUtils.FilterActionButtons(Modifier.fillMaxWidth(), "", onApplyClicked, onClearClicked)
    }
}
