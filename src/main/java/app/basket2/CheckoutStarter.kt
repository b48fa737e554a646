/*
 * Creates a checkout through the view model's checkout service and turns the result into basket
 * actions sent on upsellChannel. For the Liquid type it also polls the checkout status in
 * viewModelScope until it completes. For an unsuccessful Liquid response it repairs invalid basket
 * lines. When the call itself fails, it resets the payment state to IDLE. start must run in a
 * coroutine, because both the creation and the result handling suspend.
 */
package app.basket2

import androidx.lifecycle.viewModelScope
import app.config2.InfoConfigRepository
import app.network.result.ApiResult
import app.network.result.Success
import app.storefront.ui.ComposeUtils
import app.utils.AppUtils
import com.dorravex.model.api.order.CreateCheckoutResponse
import com.dorravex.model.config.CheckoutType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.flow.m0_2
import timber.log.Timber

internal class CheckoutStarter(private val viewModel: BasketViewModel) {

    suspend fun start() {
        val config = (viewModel.vennConfig as InfoConfigRepository).getInfoConfig()
        // Falls back to CheckoutType.Liquid when there is no checkout config or the type is unset,
        // so polling is the default path.
        val type = config.checkoutConfig?.shopifyCheckoutType ?: CheckoutType.Liquid
        m0_2.j(
            viewModel.checkoutService.createCheckout(type),
        ) { result: ApiResult<*> -> handleCheckoutResult(result, type) }
    }

    private suspend fun handleCheckoutResult(result: ApiResult<*>, type: CheckoutType) {
        when (result) {
            is Success<*> -> {
                // A Success that carries null data ends handling silently, and no action is sent.
                val checkoutResponse = result.data as CreateCheckoutResponse? ?: return
                // This is sent before the type is checked, so every non-null Success emits a
                // ToWebCheckout, including one with no success body. trySend does not suspend, and
                // its result is ignored.
                viewModel.upsellChannel.trySend(ToWebCheckout(checkoutResponse.success?.webUrl ?: ""))
                when (type) {
                    CheckoutType.Liquid -> {
                        Timber.e("Checkout response: $checkoutResponse")
                        if (checkoutResponse.success != null) {
                            val checkoutId = checkoutResponse.success?.id
                            if (checkoutId != null) {
                                // orderId comes from the web URL through extractCheckoutId, while
                                // orderIdClean is the raw success id; completeCheckout receives
                                // both.
                                val orderId = checkoutResponse.success?.webUrl?.let { AppUtils.extractCheckoutId(it) }
                                val orderIdClean = checkoutResponse.success!!.id
                                viewModel.viewModelScope.launch {
                                    try {
                                        // Poll every 3 seconds until the checkout reports completion
                                        var isCompleted = BasketViewModel.pollCheckoutStatus(
                                            viewModel,
                                            checkoutId
                                        )
                                        // The first poll runs with no delay, so a checkout that is
                                        // already complete skips the loop.
                                        while (!isCompleted) {
                                            delay(3000)
                                            isCompleted = BasketViewModel.pollCheckoutStatus(
                                                viewModel,
                                                checkoutId
                                            )
                                        }
                                        // Polling finishing is not enough on its own:
                                        // completeCheckout runs only if the view model's
                                        // checkoutCompleted flag is also set.
                                        if (viewModel.checkoutCompleted)
                                            viewModel.completeCheckout(orderId, orderIdClean)
                                    } catch (e: Exception) {
                                        Timber.e(e)
                                    }
                                }
                            }
                        } else {
                            // A response with no success body is checked for errors of type
                            // "InvalidBasket"; only those name basket lines to update.
                            val invalidBasketItems =
                                checkoutResponse.userErrors.filter { it.userErrorType == "InvalidBasket" }
                            if (invalidBasketItems.isNotEmpty()) {
                                invalidBasketItems.forEach { error ->
                                    val productId = error.invalidBasketItemProductId
                                    val variationId = error.invalidBasketItemVariationId
                                    // Errors that lack either the product id or the variation id
                                    // are skipped, but they still count toward choosing
                                    // EvictPaymentSession below.
                                    if (productId != null && variationId != null) {
                                        ComposeUtils.updateBasketItem(
                                            viewModel.basketRepository,
                                            productId,
                                            variationId
                                        )
                                    }
                                }
                                viewModel.upsellChannel.trySend(EvictPaymentSession)
                            } else {
                                viewModel.upsellChannel.trySend(CheckoutNavigation)
                            }
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                // Any result that is not a Success sends CheckoutNavigation and puts paymentState
                // back to IDLE.
                viewModel.upsellChannel.trySend(CheckoutNavigation)
                viewModel.basketStateFlow.update {
                    it.copy(paymentState = CheckoutStatus.IDLE)
                }
            }

        }
    }
}
