package app.filter.v3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.filter.FilterGroup2
import app.filter.FilterOption
import app.filter.v1.FilterPanelV1

/**
 * The filter panel of the Einstein style: every group with its options in one list, as the first
 * panel draws it in the current filters theme. No group is opened on its own, so it takes no
 * group callback.
 */
@Composable
fun FilterPanelV3(
    paddingValues: PaddingValues,
    state: List<FilterGroup2>,
    onFilterValueClicked: (FilterGroup2, FilterOption) -> Unit,
    onApplyClicked: () -> Unit,
    onClearClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    FilterPanelV1(paddingValues, state, onFilterValueClicked, onApplyClicked, onClearClicked, onCancelClicked)
}
