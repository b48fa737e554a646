/*
 * Merges carousel image configs, keyed by carousel, into the page state through a compare-and-set
 * loop that rereads the state whenever another writer got in first.
 */
package app.product.state

import com.dorravex.model.vlayout.VImageCarouselImageConfig

@Suppress("unused")
internal suspend fun imageCarouselUpdate(viewModel: ProductPageViewModel, carousels: Map<String, Any?>) {
    do {
        val stateFlow = viewModel.mutableState
        val value = stateFlow.value
        // Incoming keys replace existing ones.
        val newState = value.copy(
            data = value.data.copy(
                imageCarouselConfigs = value.data.imageCarouselConfigs + carousels as Map<String, List<VImageCarouselImageConfig>>
            )
        )
        if (stateFlow.compareAndSet(value, newState)) {
            return
        }
    } while (true)
}
