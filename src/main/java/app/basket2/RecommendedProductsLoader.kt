/*
 * Loads all recommended products in one loadMissingProducts call and replaces the basket's
 * recommended list with their product states.
 */
package app.basket2

import com.dorravex.model.theme.basket.BasketRecommendedProduct
import kotlinx.coroutines.flow.update
import app.category.ProductStateFactory
import timber.log.Timber

class RecommendedProductsLoader(private val viewModel: BasketViewModel, private val products: List<BasketRecommendedProduct>) {

    suspend fun run() {
        try {
            // A null id becomes an empty string, so the id list has one entry for each
            // recommendation.
            val productIds = products.map { it.productId ?: "" }
            val products = viewModel.productsService.loadMissingProducts(productIds, null).map {
                viewModel.productStateMapper.createProductState(it, false)
            }

            // The list is replaced, not merged, and this runs only if loading and mapping both
            // succeed.
            viewModel.basketStateFlow.update { it.copy(
                basketRecommendedProducts = products
            ) }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
