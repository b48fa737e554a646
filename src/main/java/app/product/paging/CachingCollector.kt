/*
 * Wraps a downstream collector so that the product in a successful, non-null result is written to
 * the products service cache before the same result is forwarded, whatever the mode. Failures and
 * null products pass through uncached.
 */
package app.product.paging

import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.FlowCollector

// Caches a successfully loaded product before passing the result downstream.
class CachingCollector(
    val downstream: FlowCollector<Result<Product?>>,
    val repository: ProductRepository2,
    val mode: Int,
) : FlowCollector<Result<Product?>> {

    override suspend fun emit(value: Result<Product?>) {
        when (mode) {
            0 -> {
                val product = value.getOrNull()
                if (product != null) {
                    repository.productsService.cacheProducts(listOf(product))
                }
                // Forwarding comes after caching, so downstream sees a product only once it is
                // cached.
                downstream.emit(value)
            }

            else -> {
                val product = value.getOrNull()
                if (product != null) {
                    repository.productsService.cacheProducts(listOf(product))
                }
                downstream.emit(value)
            }
        }
    }
}
