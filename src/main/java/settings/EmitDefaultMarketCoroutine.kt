package settings

/**
 * With no replay, the event is dropped if nobody is collecting.
 */
public suspend fun EmitDefaultMarketCoroutine(
    viewModel: MarketViewModel,
) {
    viewModel.mutableEventFlow.emit(app.settings.CloseSettings)
}
