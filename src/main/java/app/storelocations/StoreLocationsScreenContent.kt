/*
 * Captures every argument of one storeCard call, so the composition can run that same card again
 * with the same index, store, theme, navigator, view model and state.
 */
package app.storelocations

import app.storefront.ui.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import app.navigation2.AppNavigator
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class StoreLocationsScreenContent(
    val modifier: Modifier2,
    val index: Int,
    val theme: StoreLocationsTheme,
    val store: StoreLocationResponse,
    val adapter: AppNavigator,
    val viewModel: StoreLocatorViewModel,
    val uiState: StoreLocationsSuccess,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        storeCard(
            this.modifier,
            this.index,
            this.theme,
            this.store,
            this.adapter,
            this.viewModel,
            this.uiState,
            composer,
            ComposeUtils.updateChangedFlags(this.changedFlags or 1),
            this.defaultFlags,
        )
    }
}
