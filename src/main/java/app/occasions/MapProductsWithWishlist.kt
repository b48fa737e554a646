/*
 * Rebuilds recommendation product states whenever the wishlist changes, marking a product as
 * wishlisted when any item's productId matches its id.
 */
package app.occasions

import com.dorravex.model.api.WishlistItem

class MapProductsWithWishlist(
    private val owner: RecommendationsViewModel,
) : suspend (List<WishlistItem>) -> Unit {
    override suspend operator fun invoke(items: List<WishlistItem>) {
        // If the current state is not ready, only this flat list is kept, wrapped with an empty
        // recommendations map.
        val productStates = owner.products.map { product ->
            owner.productStateMapper.createProductState(
                product,
                items.any { it.productId == product.id },
            )
        }

        // Update the recommendations state
        owner.recommendationsState.value =
            (owner.recommendationsState.value as? ReadyRecommendations)?.run {
                // Keeps every map key and the shape of each group, but drops states whose product
                // is null; matching here uses the state's id rather than the product's id.
                copy(
                    products = productStates,
                    recommendationsMap = recommendationsMap.mapValues { entry ->
                        entry.value.map { group ->
                            group.mapNotNull { productState ->
                                productState.product?.let { product ->
                                    owner.productStateMapper.createProductState(
                                        product,
                                        items.any { it.productId == productState.id },
                                    )
                                }
                            }
                        }
                    },
                )
            } ?: ReadyRecommendations(productStates)
    }

}
