package app.checkout2

import app.checkout.CheckoutFlow
import com.dorravex.model.api.BasketItem

class BasketProductsLoader(
    private val repository: CheckoutFlow,
    private val basketItems: List<BasketItem>,
) {
    /**
     * Product ids are passed as-is, so duplicates in the basket repeat.
     */
    suspend fun load() =
        repository.productsRepository.loadMissingProducts(basketItems.map { it.productId }, 20)
}
