package app.product.state

@Suppress("unused")
internal suspend fun imageListUpdate(viewModel: ProductPageViewModel, configList: List<Any?>) {
    do {
        val stateFlow = viewModel.mutableState
        val value = stateFlow.value
        // Replaces imageList outright instead of merging, and retries if state changed since it
        // was read.
        val newState = value.copy(
            data = value.data.copy(imageList = configList)
        )
        if (stateFlow.compareAndSet(value, newState)) {
            return
        }
    } while (true)
}
