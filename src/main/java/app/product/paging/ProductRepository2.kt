/*
 * Serves a single product as a flow. A cached match from the products service is emitted once as a
 * success; otherwise the endpoint request is wrapped in ProductFlowMapper.
 */
package app.product.paging

import app.bridge.ServiceHolder
import app.query.ProductFilter
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class ProductRepository2(
    val productsService: ProductsRepository,
    val vennEndpoint: ServiceHolder,
) {
    suspend fun observeProduct(productId: String): Flow<Result<Product?>> {
        val cached = findCachedProduct(productId)
        return if (cached != null) {
            flow {
                emit(Result.success(cached))
            }
        } else {
            val request = vennEndpoint.fetchItem(productId)
            // The two lookups differ in filter kind, endpoint call and mapper mode: 4, fetchItem
            // and 0 here, and 5, fetchEntry and 1 below.
            ProductFlowMapper(flowOf(request), this, 0)
        }
    }

    suspend fun loadProductByHandle(productId: String): Flow<Result<Product?>> {
        val cached = productsService.filterProducts(
            ProductFilter(
                id = productId,
                kind = 5
            )
        ).firstOrNull()
        return if (cached != null) {
            flow {
                emit(Result.success(cached))
            }
        } else {
            val request = vennEndpoint.fetchEntry(productId)
            ProductFlowMapper(flowOf(request), this, 1)
        }
    }

    /**
     * Returns the first match, or null when the filter finds nothing.
     */
    fun findCachedProduct(productId: String): Product? {
        return productsService.filterProducts(
            ProductFilter(
                id = productId,
                kind = 4
            )
        ).firstOrNull()
    }
}
