/*
 * Emits CloseSettings; with no collectors, the unbuffered flow drops it.
 */
package settings

import app.settings.CloseSettings

public suspend fun EmitDefaultMarketCoroutine(
    viewModel: MarketViewModel,
) {
    viewModel.mutableEventFlow.emit(CloseSettings)
}
