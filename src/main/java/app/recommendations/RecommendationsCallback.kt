package app.recommendations

import app.page.PageViewModel
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductRecommendationKey
import kotlinx.coroutines.flow.update

/**
 * Receives the recommendations that the module loader finds for one recommendation module and
 * puts them, as product states, into the page's recommendedListState under the module's key
 * (a later list for the same key replaces the earlier one).
 */
class RecommendationsCallback(
    private val viewModel: PageViewModel,
) : suspend (ProductRecommendationKey, List<Product>) -> Unit {
    override suspend fun invoke(key: ProductRecommendationKey, products: List<Product>) {
        val states = products.map {
            viewModel.productStateMapper.createProductState(it, viewModel.wishlistRepository.containsProduct(it.id))
        }
        viewModel.pageContentView.update { state ->
            state.copy(
                displayData = state.displayData.copy(
                    recommendedListState = state.displayData.recommendedListState + (key to states)
                )
            )
        }
    }
}
