/*
 * Applies a freshly mapped basket state and then keeps the configured gift product in step with
 * the basket total. The new state is copied field by field into the basket state flow, and a
 * prefetch is started on the IO dispatcher. The gift is then added when the total reaches the
 * spending limit, or removed when the total falls below it. The gift logic reads the view model's
 * basketState value after the update, not the passed state.
 */
package app.basket2

import androidx.lifecycle.viewModelScope
import app.config2.InfoConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal

class GiftProductCheck(
    private val viewModel: BasketViewModel,
) {
    operator fun invoke(vs: BasketViewState) {
        viewModel.basketStateFlow.update { current ->
            current.copy(
                isLoading = vs.isLoading,
                basketTotal = vs.basketTotal,
                basketItems = vs.basketItems,
                upsellProducts = vs.upsellProducts,
                paymentState = vs.paymentState,
                discountCodeState = vs.discountCodeState,
                messages = vs.messages,
                checkboxState = vs.checkboxState,
            )
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            NavigationStateFactory.prefetchArgumentBuckets(viewModel)
        }
        val infoConfig = (viewModel.vennConfig as InfoConfigRepository).infoConfig
        val giftProduct = infoConfig.giftProduct
        // Nothing happens to the gift when none is configured or it is not marked available,
        // isAvailable null included.
        if (giftProduct == null || giftProduct.isAvailable != true) return
        // Without a configured limit the threshold is 1000.0; compareTo ignores scale, so 1000 and
        // 1000.00 both reach it.
        if (viewModel.basketState.value.basketTotal >= BigDecimal(giftProduct.spendingLimit ?: 1000.0)) {
            // A gift already in the basket is not added a second time.
            if (viewModel.basketState.value.basketItems.any { it.id == giftProduct.productId }) return
            viewModel.viewModelScope.launch { viewModel.addToCart(giftProduct) }
        } else if (viewModel.basketState.value.basketItems.isNotEmpty() &&
            viewModel.basketState.value.basketItems.any { it.id == giftProduct.productId }
        ) {
            // Setting quantity 0 removes the gift line; missing ids are passed as empty strings.
            viewModel.cartRepository.updateBasketItem(
                productId = giftProduct.productId ?: "",
                variationId = giftProduct.variationId ?: "",
                updateQuantity = 0,
                substitute = null,
                sellingPlanId = null,
            )
        }
    }
}
