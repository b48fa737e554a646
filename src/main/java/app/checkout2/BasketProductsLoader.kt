/*
 * Passes every basket item's product id, along with 20, to the repository's products service to
 * load missing products.
 */
package app.checkout2

import app.product.paging.ProductRepository2
import com.dorravex.model.api.BasketItem

class BasketProductsLoader(
    private val repository: ProductRepository2,
    private val basketItems: List<BasketItem>,
) {
    suspend fun load() =
        repository.productsService.loadMissingProducts(basketItems.map { it.productId }, 20)
}
