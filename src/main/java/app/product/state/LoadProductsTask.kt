/*
 * Fetches the product bundle for a category once and applies it to the view model state.
 */
package app.product.state

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.collectLatest

class LoadProductsTask(
    private val viewModel: ProductPageViewModel,
    private val categoryId: String
) {
    suspend fun run() {
        // flowOf emits this single result, so ApplyBundleToState runs once.
        val flow = flowOf(viewModel.productService.vennEndpoint.value.getProductBundle(categoryId))
        flow.collectLatest(ApplyBundleToState(viewModel)::run)
    }
}
