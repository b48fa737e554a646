/*
 * Handles an add-to-basket request for a product and quantity. Products with more than one
 * variation open the quick-add selector. Any other product is added through the basket repository,
 * and the result is shown directly, without passing through the view model's event flow.
 */
package app.page

import app.basket.events.BasketEvent
import app.basket.events.BasketUpdated
import app.basket.events.GoToVariationSelector
import basket.AddToBasketResult
import com.dorravex.model.shared.product.ProductState

class PageLambda2(
    private val page: PageFragment,
) : (ProductState, Int) -> Unit {
    override fun invoke(productState: ProductState, qty: Int) {
        val viewModel = page.viewModel
        // Products with several variations go to the variation selector instead of the basket
        val event: BasketEvent = if (productState.variations.size > 1) {
            GoToVariationSelector(productState.id)
        } else {
            // With no variation in stock, the variation id falls back to an empty string, and the
            // product is still sent to addToBasket.
            val variationId = productState.lowestPricedVariationInStock?.id ?: ""
            val product = productState.product
            if (product != null) {
                BasketUpdated(viewModel.basketRepository.addToBasket(product, variationId, qty))
            } else {
                // A product state without its product still shows a result, NO_PRODUCT, instead of
                // failing.
                BasketUpdated(AddToBasketResult.NO_PRODUCT)
            }
        }
        // The events are dispatched the same way as in the fragment's event collector.
        when (event) {
            is BasketUpdated -> page.addToBasketViewUtil.showAddToBasketResult(event.result)
            is GoToVariationSelector -> page.router.openQuickAdd(event.productId, true)
            else -> Unit
        }
    }
}
