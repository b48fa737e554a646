/*
 * Stores a fetched list of recommended products in the home state, under a key built from the
 * placement and source ids. When invoked with the products and a map of wishlisted ids, it returns
 * null without touching state if products is null, and returns Unit once the state has been
 * replaced. The section given at construction decides which state type the current value is cast
 * to. If the state has another type, the cast throws ClassCastException, which escapes invoke.
 */
package app.home

import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductRecommendationKey

internal class RecommendationsUpdate(
    private val viewModel: HomeViewModel,
    private val section: SectionType,
    private val placementId: String,
    private val sourceId: String
) : suspend (List<Product>?, HashMap<String, *>) -> Unit? {

    /**
     * A product counts as wishlisted when wishlistedIds holds a non-null value for its id; the
     * values themselves are not otherwise read.
     */
    override suspend fun invoke(products: List<Product>?, wishlistedIds: HashMap<String, *>): Unit? {
        if (products == null) {
            return null
        }
        // Retry until the state is replaced without a concurrent change in between.
        do {
            // The products are mapped again on every retry, because the mapping sits inside the
            // loop.
            val mutableState = viewModel.mutableState
            val current = mutableState.value
            val updated: HomeState = when (section) {
                SectionType.PRIMARY -> {
                    val state = current as PrimaryHomepageState
                    val data = state.data
                    val key = ProductRecommendationKey(placementId, sourceId)
                    val states = products.map { product ->
                        viewModel.productStateMapper.createProductState(product, wishlistedIds[product.id] != null)
                    }
                    // Adding with + replaces any list already stored under an equal key, so a
                    // second result for the same placement and source overwrites the first rather
                    // than appending to it.
                    state.copy(data = data.copy(recommendedListState = data.recommendedListState + (key to states)))
                }
                SectionType.SECONDARY -> {
                    val state = current as SecondaryHomepageState
                    val data = state.data
                    val key = ProductRecommendationKey(placementId, sourceId)
                    val states = products.map { product ->
                        viewModel.productStateMapper.createProductState(product, wishlistedIds[product.id] != null)
                    }
                    state.copy(data = data.copy(recommendedListState = data.recommendedListState + (key to states)))
                }
                SectionType.MULTIPLE -> {
                    val state = current as MultiHomepageState
                    val data = state.data
                    val key = ProductRecommendationKey(placementId, sourceId)
                    val states = products.map { product ->
                        viewModel.productStateMapper.createProductState(product, wishlistedIds[product.id] != null)
                    }
                    state.copy(data = data.copy(recommendedListState = data.recommendedListState + (key to states)))
                }
            }
        } while (!mutableState.compareAndSet(current, updated))
        return Unit
    }
}
