/*
 * Keeps adding the configured gift product. Each product the service emits, or null for a failed
 * result, goes to AddToCartLambda. collectLatest cancels an unfinished add when a newer value
 * arrives, and the call suspends until the flow ends.
 */
package app.basket2

import com.dorravex.model.config.GiftProductConfig
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

suspend fun loadBasketGift(viewModel: BasketViewModel, giftConfig: GiftProductConfig) {
    val flow =
        viewModel.productService.observeProduct(giftConfig.productId ?: "").map { it.getOrNull() }
    @Suppress("UNCHECKED_CAST")
    flow.collectLatest(AddToCartLambda(viewModel, null) as suspend (Product?) -> Unit)
}
