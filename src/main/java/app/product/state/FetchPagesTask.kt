/*
 * Collects product results for up to two links in turn: first the observed product of the first
 * link, then the product loaded by handle for the second. Each result is passed to its own lambda.
 */
package app.product.state

import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.collectLatest

class FetchPagesTask(
    private val firstUrl: String?,
    private val secondUrl: String?,
    private val viewModel: ProductPageViewModel
) {
    suspend fun run() {
        firstUrl?.let { link ->
            viewModel.productService.observeProduct(link).collectLatest(ProductActionLambda(viewModel, null) as suspend (Result<Product?>) -> Unit)
        }
        // This starts only after the first collection finishes, because collectLatest suspends
        // until its flow ends.
        secondUrl?.let { link ->
            viewModel.productService.loadProductByHandle(link).collectLatest(ProductClickLambda(viewModel, null) as suspend (Result<Product?>) -> Unit)
        }
    }
}
