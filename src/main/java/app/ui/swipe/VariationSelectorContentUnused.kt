package app.ui.swipe

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.fragment.app.c0_2
import app.screen.ScreenOptions
import app.tabs.TabsScreen
import app.basket3.ViewState as TabsUiState
import app.basket3.TabsViewModel

// Moved unchanged out of VariationSelectorContent.kt (s20 rule): nothing calls TabsScreenBody, and its
// callees (app.tabs.TabsScreen, app.screen.ScreenOptions) exist nowhere in the tree.
@Composable
internal fun TabsScreenBody(
    padding: R.t0_2,
    viewModel: TabsViewModel,
    controller: X6.y_2,
    activity: c0_2,
    options: ScreenOptions,
    isCompact: Boolean,
    isSelected: Boolean?,
    onBack: () -> Unit,
    uiState: MutableState<TabsUiState>,
) {
    // Reading uiState.value here makes this composable recompose when the state changes. Tab
    // selection is forwarded to viewModel.setSelectedTab.
    TabsScreen(
        padding,
        controller,
        uiState.value,
        activity,
        options,
        isCompact,
        isSelected,
        viewModel::selectTab,
        onBack,
    )
}
