/*
 * Cleans up the stored basket and then caps basket quantities, working through the shared
 * BasketViewModel. Stored items whose product is not in the loadMissingProducts response are
 * deleted. Each entry in basketState whose quantity exceeds its variation's maxQuantity is then
 * lowered through updateProductQuantity.
 */
package app.basket2

import com.dorravex.model.shared.product.ProductQuantityState

class BasketSyncJob(private val viewModel: BasketViewModel) {

    suspend fun run() {
        val basketItems = viewModel.basketRepository.getItems()
        val items = basketItems.map { it.productId }
        val products = viewModel.productsService.loadMissingProducts(items, null)

        // If products are missing from the response, remove those items from the basket repository
        if (basketItems.size > products.size) {
            val existingIds = products.map { it.id }
            // Keeps whole basket items rather than ids, so each delete below can pass that item's
            // variation, note and selling plan.
            val missingIds = basketItems.filterNot { existingIds.contains(it.productId) }

            missingIds.forEach {
                viewModel.basketRepository.delete(it.productId, it.variationId, 0, it.note, it.sellingPlanId)
            }
        }

        viewModel.basketState.value.basketItems.forEach { productState ->
            val variation = productState.variations.find {
                // Requires every basket entry to be Known, or the cast throws; an entry whose
                // variation id matches none of its variations is left unchanged.
                it.id == (productState.basketQuantity as ProductQuantityState.Known).variationId
            }

            if (variation != null) {
                // For example, a quantity of 5 with maxQuantity 3 is set to 3, while 3 or less is
                // untouched.
                if (variation.maxQuantity < (productState.basketQuantity as ProductQuantityState.Known).quantity) {
                    viewModel.updateProductQuantity(productState, variation.maxQuantity)
                }
            }
        }
    }
}
