/*
 * Loads one recommended product by id, maps it to a product state, and makes it the basket's only
 * recommended product.
 */
package app.basket2

import com.dorravex.model.theme.basket.BasketRecommendedProduct
import kotlinx.coroutines.flow.update
import app.category.ProductStateFactory
import timber.log.Timber

class ProductAddLoader(private val viewModel: BasketViewModel, private val recommendedProduct: BasketRecommendedProduct) {

    suspend fun run() {
        try {
            // A null productId is still sent to fetchItem, as an empty id.
            val productId = recommendedProduct.productId ?: ""
            // A null result leaves the basket state unchanged.
            viewModel.vennEndpoint.fetchItem(productId)?.let { product ->
                val product = viewModel.productStateMapper.createProductState(product, false)

                viewModel.basketStateFlow.update { it.copy(
                    basketRecommendedProducts = listOf(product)
                ) }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
