/*
 * Loads recommendation lists for one product from its collection tags and publishes them to the
 * view model as ProductState lists. Tags containing "collection" are sorted and reduced to names.
 * A single name fetches one RECOMMENDED response, and that response is repeated once per product
 * image. Several names are fetched in order, with a publish after each. publish marks which
 * products are wishlisted and hands the lists, keyed by the product id, to
 * RecommendationsViewModel.publishRecommendations.
 */
package app.occasions

import app.pool.MultiComparator
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState

class RecommendationsLoadCoroutine(
    private val viewModel: RecommendationsViewModel,
    private val productState: ProductState,
) {
    suspend fun invoke() {
        val wishListRepository = viewModel.wishlistRepository
        val product = productState.product
        val tags = product?.tagsSeparated
        // A null product or tag list gives an empty name list. It then falls into the loop below,
        // which runs zero times and publishes nothing.
        val collectionTags = tags?.filter { it.contains("collection") }
        val sortedTags = collectionTags?.sortedWith(MultiComparator(10))
        // Collection names are the second "_"-separated part of each tag
        val collectionNames: List<String> = if (sortedTags != null) {
            ArrayList<String>().apply {
                for (tag in sortedTags) {
                    // A tag with no "_", such as "collection", is dropped. "collection_summer_x"
                    // yields "summer".
                    val name = tag.split("_").getOrNull(1)
                    if (name != null) {
                        this.add(name)
                    }
                }
            }
        } else {
            emptyList()
        }
        val recommendations = ArrayList<List<Product>>()
        if (collectionNames.size == 1) {
            val productsResponse =
                viewModel.productsEndpoint.postEvent(collectionNames.first(), emptyMap(), "RECOMMENDED", "")
            val imageUrls = productState.product?.images ?: emptyList()
            // One recommendation list per product image
            for (n in imageUrls.indices) {
                // With 3 images and a non-null response, the same list is added at indices 0, 1
                // and 2. A null response adds nothing, so an empty list is published.
                productsResponse?.products?.let { recommendations.add(n, it) }
            }
            publish(recommendations, wishListRepository.getItems())
            return
        }
        val wishList = wishListRepository.getItems()
        val iterator = collectionNames.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val id = iterator.next()
            val next = viewModel.productsEndpoint.postEvent(id, emptyMap(), "RECOMMENDED", "")
            // Inserting at index and then setting index to the size makes each add an append. A
            // null response leaves both unchanged.
            next?.products?.let { recommendations.add(index, it) }
            index = recommendations.size
            // Publishing inside the loop shows lists as each collection arrives. Each call
            // replaces the map entry with the lists gathered so far.
            publish(recommendations, wishList)
        }
    }

    private fun publish(recommendations: ArrayList<List<Product>>, wishList: List<WishlistItem>) {
        val id = productState.id
        val productStates = ArrayList<List<ProductState>>(recommendations.size)
        for (products in recommendations) {
            val list = ArrayList<ProductState>(products.size)
            for (product in products) {
                // A product is marked wishlisted when any wishlist item carries its id. This scans
                // the whole wishlist for each product.
                val anyContainsProduct = wishList.stream()
                    .anyMatch { wishItem -> wishItem.productId == product.id }
                list.add(
                    (viewModel.productStateMapper.createProductState(
                        product,
                        anyContainsProduct
                    ))
                )
            }
            productStates.add(list)
        }
        // The state flow only changes if it already holds ReadyRecommendations. Otherwise the
        // lists are kept only in recommendationsMap.
        RecommendationsViewModel.publishRecommendations(viewModel, id, productStates)
    }
}
