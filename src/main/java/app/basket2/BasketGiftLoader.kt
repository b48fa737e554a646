package app.basket2

import com.dorravex.model.config.GiftProductConfig
import kotlinx.coroutines.flow.collectLatest

suspend fun loadBasketGift(viewModel: BasketViewModel, giftConfig: GiftProductConfig) {
    // A null productId becomes an empty string; the load still runs.
    val flow =
        viewModel.productService.loadProduct(giftConfig.productId ?: "")
    flow.collectLatest(AddToCartLambda(viewModel))
}
