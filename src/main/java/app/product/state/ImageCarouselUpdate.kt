package app.product.state

@Suppress("unused")
internal suspend fun imageCarouselUpdate(viewModel: ProductPageViewModel, carousels: Map<String, Any?>) {
    // Retries until the state it read is still current, so a concurrent update is never
    // overwritten.
    do {
        val stateFlow = viewModel.mutableState
        val value = stateFlow.value
        val newState = value.copy(
            data = value.data.copy(
                imageCarouselConfigs = value.data.imageCarouselConfigs + carousels
            )
        )
        if (stateFlow.compareAndSet(value, newState)) {
            return
        }
    } while (true)
}
