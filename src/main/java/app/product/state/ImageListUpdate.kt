package app.product.state

import com.dorravex.model.api.BasketItem

@Suppress("unused")
internal suspend fun imageListUpdate(viewModel: ProductPageViewModel, configList: List<Any?>) {
    do {
        val stateFlow = viewModel.mutableState
        val value = stateFlow.value
        // Replaces basketItems outright instead of merging, and retries if state changed since it
        // was read.
        val newState = value.copy(
            data = value.data.copy(basketItems = configList as List<BasketItem>)
        )
        if (stateFlow.compareAndSet(value, newState)) {
            return
        }
    } while (true)
}
