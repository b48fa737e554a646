package app.page

import app.recommendations.RecommendationsCallback
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import timber.log.Timber

class WishlistSyncer(
    private val viewModel: PageViewModel,
    private val products: List<ModuleConfig>?,
    private val productState: ProductState?
) {
    /**
     * shopableProduct is null when productState or its product is null; then there is nothing to
     * recommend for, as when there are no modules.
     */
    suspend fun sync() {
        try {
            val shopableProduct = productState?.product ?: return
            viewModel.pageService.processRecommendationModules(
                modules = products ?: return,
                product = shopableProduct,
                callback = RecommendationsCallback(viewModel)
            )
        } catch (e: Exception) {
            // Any exception is logged, not rethrown, so callers never see it.
            Timber.e(e)
        }
    }
}
