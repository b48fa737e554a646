/*
 * Fetches recommended products for the configured occasions category and publishes them as ready
 * recommendations with wishlist flags. It then keeps those flags current by handing each wishlist
 * emission to MapProductsWithWishlist. owner.products must be filled before that collector runs,
 * because the collector rebuilds its states from it.
 */
package app.occasions

import app.config2.InfoConfigRepository
import io.sentry.config.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LoadOccasionRecommendations(private val owner: RecommendationsViewModel) {
    suspend fun load(scope: CoroutineScope) {
        // With no occasions category configured, nothing is loaded and the recommendations state
        // stays untouched.
        val categoryId =
            (owner.config as InfoConfigRepository).getInfoConfig().occasionsCategoryId ?: return
        owner.products = owner.productsEndpoint.postEvent(
            categoryId,
            emptyMap(),
            "RECOMMENDED",
            "",
        )?.products ?: emptyList()

        val wishlist = owner.wishlistRepository.getItems()
        val readyRecommendations =
            ReadyRecommendations(owner.products.map {
                owner.productStateMapper.createProductState(
                    it,
                    wishlist.any { item ->
                        item.productId == it.id
                    },
                )
            })

        owner.recommendationsState.value = readyRecommendations

        a_2.l(owner.wishlistRepository.itemsSubject).collectLatest(MapProductsWithWishlist(owner))
    }
}
