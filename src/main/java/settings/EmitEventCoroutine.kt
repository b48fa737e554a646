package settings

/**
 * Sends BasketAction; collectors that subscribe later never see it.
 */
public suspend fun EmitEventCoroutine(
    viewModel: MarketViewModel,
) {
    viewModel.mutableEventFlow.emit(app.settings.GoBack)
}
