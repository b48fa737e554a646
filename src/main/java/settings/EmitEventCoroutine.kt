package settings

import app.settings.GoBack

/**
 * Sends GoBack; collectors that subscribe later never see it.
 */
public suspend fun EmitEventCoroutine(
    viewModel: MarketViewModel,
) {
    viewModel.mutableEventFlow.emit(GoBack)
}
