/*
 * Picks what the filter screen shows. While the view state is loading, a centred loading indicator
 * fills the space. Otherwise a config flag and the product list filter style choose one of three
 * panel versions, each given the same filter groups and callbacks. FilterPanel.render exposes
 * FilterContent to callers that pass a Composer and change flags themselves.
 */
package ui.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.config2.InfoConfigRepository
import app.filter.FilterGroup2 as FilterGroup
import app.filter.FilterOption as FilterGroupValue
import app.filter.FilterViewState as ViewState
import app.filter.v1.FilterPanelV1
import app.filter.v2.FilterPanelV2
import app.filter.v3.FilterPanelV3
import ui.compose.helpers.ComposeUiHelper.Companion.LoadingIndicator
import app.locals.LocalVennConfig
import app.theme.LocalInfoConfig as LocalInfoConfiguration
import app.theme.LocalThemeConfig as LocalThemeConfiguration
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles

@Composable
fun FilterContent(
    viewState: ViewState,
    paddingValues: PaddingValues,
    onGroupClicked: (FilterGroup) -> Unit,
    onFilterValueClicked: (FilterGroup, FilterGroupValue) -> Unit,
    onApplyClicked: () -> Unit,
    onClearClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    val themeConfig = LocalThemeConfiguration.current

    if (viewState.isLoading) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoadingIndicator(color = themeConfig.loadingIndicatorColor.color)
        }

    } else {
        // The cast requires LocalVennConfig to provide an InfoConfigRepository here; any other
        // value throws ClassCastException.
        val config = (LocalVennConfig.current as InfoConfigRepository).getInfoConfig()
        // Only a false value selects the first panel version; any other value goes on to the
        // style-based choice below.
        if ( config.useFiltersV2 == false) {
            FilterPanelV1(
                paddingValues = paddingValues,
                state = viewState.filterGroups,
                onFilterValueClicked = onFilterValueClicked,
                onApplyClicked = onApplyClicked,
                onClearClicked = onClearClicked,
                onCancelClicked = onCancelClicked)
        } else {
            // The style is looked up for the ProductListFilter screen from the current info
            // configuration.
            val filterTheme = VennStyles.getStyle(
                LocalInfoConfiguration.current,
                ScreenConfigurations.ProductListFilter
            )

            // The Einstein style selects FilterPanelV3 and every other style selects
            // FilterPanelV2. Only V2 receives onGroupClicked, so group taps are handled only in
            // that version.
            when (filterTheme) {
                VennStyles.Einstein -> {
                    FilterPanelV3(
                        paddingValues = paddingValues,
                        state = viewState.filterGroups,
                        onFilterValueClicked = onFilterValueClicked,
                        onApplyClicked = onApplyClicked,
                        onClearClicked = onClearClicked,
                        onCancelClicked = onCancelClicked)
                }

                else -> {
                    FilterPanelV2(
                        paddingValues = paddingValues,
                        state = viewState.filterGroups,
                        onGroupClicked = onGroupClicked,
                        onFilterValueClicked = onFilterValueClicked,
                        onApplyClicked = onApplyClicked,
                        onClearClicked = onClearClicked,
                        onCancelClicked = onCancelClicked)
                }
            }
        }
    }
}

/**
 * [FilterContent] in the composer form the compiled filter hosts call (app.input.ThemedComposable's
 * sheet and dialog kinds), under the name they use.
 */
object FilterPanel {
    /**
     * The changed argument is never read; the content below is always invoked with 0 as its change
     * flags.
     */
    @Suppress("UNUSED_PARAMETER")
    fun render(
        viewState: ViewState,
        paddingValues: PaddingValues,
        onGroupClicked: (FilterGroup) -> Unit,
        onFilterValueClicked: (FilterGroup, FilterGroupValue) -> Unit,
        onApplyClicked: () -> Unit,
        onClearClicked: () -> Unit,
        onCancelClicked: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // The @Composable () -> Unit lambda is invoked as a function of (Composer, Int), the form
        // composable lambdas take at runtime, so it is composed into the caller's composer.
        val content: @Composable () -> Unit = {
            FilterContent(viewState, paddingValues, onGroupClicked, onFilterValueClicked, onApplyClicked, onClearClicked, onCancelClicked)
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
