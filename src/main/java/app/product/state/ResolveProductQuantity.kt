/*
 * Turns a loaded product result into a product state that carries its wishlist flag and the basket
 * quantity of its first variation, then passes that state to the callback. A failed or null result
 * returns without calling the callback.
 */
package app.product.state

import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

class ResolveProductQuantity(
    private val viewModel: ProductPageViewModel,
    private val callback: (ProductState) -> Any?
) {
    suspend fun run(item: Result<Product?>) {
        val product = item.getOrNull() ?: return
        // first() throws if the product has no variations.
        val variant = product.variations.first()
        val mapper = viewModel.productStateMapper
        val isWishlisted = viewModel.wishlistRepository.containsProduct(product.id)

        val quantityState: ProductQuantityState =
            variant.variationId?.let { varId ->
                var totalQty = 0
                var freeText: String? = null
                val basketItems = viewModel.basketRepository.getItems()
                // Sums the quantities of every basket entry that matches both the product and the
                // variation, and takes the note from the last matching entry. For example,
                // matching entries of 2 and 3 give a quantity of 5, and no match gives 0 with a
                // null note.
                for (entry in basketItems) {
                    val qty = if (entry.productId == product.id && entry.variationId == varId) {
                        freeText = entry.note
                        entry.quantity
                    } else {
                        0
                    }
                    totalQty += qty
                }
                val variantName = product.variations.firstOrNull { it.variationId == varId }?.variationName.orEmpty()
                ProductQuantityState.Known(
                    quantity = totalQty,
                    variationId = varId,
                    variationName = variantName,
                    note = freeText,
                    sellingPlanId = null
                )
            } ?: ProductQuantityState.Unknown

        val newState = mapper.createProductState(
            product = product,
            isWishlisted = isWishlisted,
            basketQuantity = quantityState,
        )
        callback(newState)
    }
}
