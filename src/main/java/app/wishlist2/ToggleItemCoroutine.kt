package app.wishlist2

import com.dorravex.model.api.WishlistItem
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when a product is added to the wishlist: loads the product into the products cache (so
 * the wishlist screen can show it) and gives the wishlist as it is now.
 */
class ToggleItemCoroutine(
    private val repository: WishlistRepository,
    private val productId: String,
    private val variationId: String?,
) : suspend (CoroutineScope) -> List<WishlistItem> {
    override suspend fun invoke(scope: CoroutineScope): List<WishlistItem> {
        repository.productsService.cacheProducts(repository.productsService.loadMissingProducts(listOf(productId), null))
        return repository.getItems()
    }
}
