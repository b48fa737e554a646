package app.product.state

import app.cart.CartRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

@Suppress("unused")
internal suspend fun CoroutineScope.configFlowCollect(viewModel: ProductPageViewModel) {
    try {
        val cartItems = (viewModel.basketRepository as CartRepository).cartState
        // Each cart emission replaces basketItems, and a newer one cancels any update still pending.
        cartItems.collectLatest { configList ->
            imageListUpdate(viewModel, configList)
        }
    } catch (exception: Exception) {
        Timber.e(exception)
    }
}
