package app.product.paging

import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The backend's answer to one product request as ProductRepository2 hands it on: each product is
 * kept in the products cache, so the next lookup is a cache hit, and emitted as a success; no
 * product (the request failed or found nothing) is a success with null. [mode] tells which lookup
 * asked: 0 by id, 1 by handle.
 */
class ProductFlowMapper(
    private val upstream: Flow<Product?>,
    private val repository: ProductRepository2,
    private val mode: Int,
) : Flow<Result<Product?>> {
    override suspend fun collect(collector: FlowCollector<Result<Product?>>) {
        upstream.collect { product ->
            if (product != null) {
                repository.productsService.cacheProducts(listOf(product))
            }
            collector.emit(Result.success(product))
        }
    }
}
