package app.page

import app.recommendations.RecommendationsCallback
import com.dorravex.model.shared.product.ProductState
import timber.log.r8.Timber

class WishlistSyncer(
    private val viewModel: PageViewModel,
    private val products: List<*>?,
    private val productState: ProductState?
) {
    /**
     * shopableProduct is null when productState or its product is null.
     */
    suspend fun sync() {
        try {
            val shopableProduct = productState?.product
            viewModel.pageService.processRecommendationModules(
                products = products,
                shopableProduct = shopableProduct,
                callback = RecommendationsCallback(viewModel)
            )
        } catch (e: Exception) {
            // Any exception is logged, not rethrown, so callers never see it.
            Timber.c(e)
        }
    }
}
