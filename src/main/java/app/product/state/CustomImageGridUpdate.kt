/*
 * Merges a map of custom image grids into the page state, retrying until no other writer has
 * changed the state in between.
 */
package app.product.state

import com.dorravex.model.vlayout.VCustomImageGridItem

@Suppress("unused")
internal suspend fun customImageGridUpdate(viewModel: ProductPageViewModel, item: Map<String, Any?>) {
    do {
        val stateFlow = viewModel.mutableState
        val value = stateFlow.value
        // Keys already present are replaced by the incoming entries.
        val newState = value.copy(
            data = value.data.copy(
                customImageGridList = value.data.customImageGridList + item as Map<String, List<VCustomImageGridItem>>
            )
        )
        if (stateFlow.compareAndSet(value, newState)) {
            return
        }
    } while (true)
}
