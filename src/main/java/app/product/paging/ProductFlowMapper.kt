package app.product.paging

import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The product fetched from the backend (by id in [mode] 0, by handle in 1) as a success; a found
 * product also goes into the repository's cache, so the next lookup finds it there.
 */
class ProductFlowMapper(
    private val source: Flow<Product?>,
    private val repository: ProductRepository2,
    val mode: Int,
) : Flow<Result<Product?>> {
    override suspend fun collect(collector: FlowCollector<Result<Product?>>) {
        source.collect { product ->
            product?.let { repository.productsService.cacheProducts(listOf(it)) }
            collector.emit(Result.success(product))
        }
    }
}
