/*
 * Builds one page of recommended products by resolving product ids through the recommendation
 * service, loading the products for them and returning them with a null second value.
 */
package app.product.paging

import app.cache2.ProductIdCache
import com.dorravex.model.api.product.PagedProducts

class LoadPagedProducts(
    private val query: RecommendedProducts,
    private val repository: ProductsRepository,
) {
    suspend operator fun invoke(): PagedProducts {
        val cache = repository.productRecommendationsService
        // Cached results are used when present, otherwise they are fetched.
        val ids = if (query.tags.isNotEmpty()) {
            val key = ProductIdCache.buildCacheKey(10, query.tags.map { it.value })
            cache.cachedListsByKey[key] ?: cache.getListings(query.tags.map { it.value }, 10)
        } else {
            cache.cachedListsById[10] ?: cache.getItemIds(10)
        }
        val products = repository.loadMissingProducts(ids, 20)
        return PagedProducts(products, null)
    }
}
