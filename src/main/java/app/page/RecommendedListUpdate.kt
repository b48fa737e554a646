/*
 * Stores a list of product states under one (pageType, pageId) recommendation key, in either a
 * page view model or a product page view model, chosen by mode. Each product goes through the view
 * model's productStateMapper. A product is marked wishlisted when its id maps to a non-null value.
 * Map plus replaces any entry already under the same key.
 */
package app.page

import app.product.state.ProductPageViewModel

import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductRecommendationKey

import kotlinx.coroutines.flow.update

class RecommendedListUpdate(
    private val mode: Int,
    private val target: Any,
    private val pageType: String,
    private val pageId: String
) {
    // Returns null when there are no products to store.
    suspend fun apply(
        products: List<Product>?,
        recommendationProductIds: HashMap<String, Any?>?
    ): Unit? {
        // A null list returns null. An empty list still stores an empty entry and returns Unit.
        val products = products ?: return null

        // Mode 0 casts target to PageViewModel; any other mode, such as 1 or -1, casts it to
        // ProductPageViewModel. A target of the wrong type throws ClassCastException.
        when (mode) {

            0 -> {
                val viewModel = target as PageViewModel
                // recommendationProductIds must be non-null whenever products is non-empty, or !!
                // throws; with an empty list the mapping lambda never runs.
                viewModel.pageContentView.update { state ->
                    val display = state.displayData

                    state.copy(
                        displayData = display.copy(
                            recommendedListState = display.recommendedListState + (
                                ProductRecommendationKey(
                                    pageType,
                                    pageId
                                ) to products.map { product ->
                                    viewModel.productStateMapper.createProductState(
                                        product = product,
                                        isWishlisted = recommendationProductIds!![product.id] != null
                                    )
                                }
                            )
                        )
                    )
                }
            }

            else -> {
                val viewModel = target as ProductPageViewModel
                viewModel.mutableState.update { state ->
                    val data = state.data

                    state.copy(
                        data = data.copy(
                            recommendedListState = data.recommendedListState + (
                                ProductRecommendationKey(
                                    pageType,
                                    pageId
                                ) to products.map { product ->
                                    viewModel.productStateMapper.createProductState(
                                        product = product,
                                        isWishlisted = recommendationProductIds!![product.id] != null
                                    )
                                }
                            )
                        )
                    )
                }
            }
        }
        // Unit tells the caller that an entry was stored.
        return Unit
    }
}
