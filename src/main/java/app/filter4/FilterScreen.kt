package app.filter4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.filter.FilterViewModel
import app.ui.showFilterSheet
import app.utils.AppUtils

/**
 * The search dialog's filter: the filter groups as the sort sheet lists them (a tapped option is
 * only toggled) above the reset and apply buttons. Apply hands the selection to the repository,
 * reset empties it; the search dialog passes handlers that also close it. (The filter page,
 * FilterFragment, draws ui.filter.FilterContent.)
 */
@Composable
fun FilterScreen(
    viewModel: FilterViewModel,
    onApply: () -> Any? = { viewModel.loadFilters() },
    onClear: () -> Any? = { viewModel.clearFilters() },
    onClose: () -> Any? = {},
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.weight(1f)) {
            showFilterSheet(viewModel, { group, option -> viewModel.selectGroupValue(group, option) }, onClose)
        }
        AppUtils.FilterActionButtons(Modifier.fillMaxWidth(), "", { onApply() }, { onClear() })
    }
}
