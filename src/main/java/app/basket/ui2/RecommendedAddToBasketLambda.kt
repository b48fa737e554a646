/*
 * Adds a recommended product to the basket when invoked. It does nothing if productState is null,
 * and otherwise passes that state and the product's variantId to the view model.
 */
package app.basket.ui2

import app.basket2.BasketViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketRecommendedProduct

private class RecommendedAddToBasketLambda(
    val productState: ProductState?,
    val viewModel: BasketViewModel,
    val product: BasketRecommendedProduct
) : Function0<Unit> {
    override fun invoke() {
        productState?.apply {
            // The label is needed because inside apply, this refers to the ProductState.
            val variantId = this@RecommendedAddToBasketLambda.product.variantId
            viewModel.addRecommendedProduct(this, variantId)
        }
    }
}
