package app.basket2

import app.network.StoreApi
import app.network.result.ApiResult
import app.prefs.VennSharedPreferences
import app.product.paging.ProductRepository2
import basket.BasketRepository
import com.dorravex.model.api.order.CheckoutOrderRequest
import com.dorravex.model.api.order.CheckoutRequestBasketItem
import com.dorravex.model.api.order.CheckoutRequestCustomer
import com.dorravex.model.api.order.CreateCheckoutResponse
import com.dorravex.model.config.CheckoutType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The store's checkout of the basket: sends the basket's lines, with the customer's email, the
 * discount code kept by the basket screen and the device's push token, as a checkout (Liquid) or
 * a cart (Extensibility), and reads back whether that checkout has been paid.
 */
class CheckoutService(
    private val api: StoreApi,
    private val basketRepository: BasketRepository,
    private val productService: ProductRepository2,
    private val vennPreferences: VennSharedPreferences,
) {
    /** One answer of the store: the checkout with its web page, or the lines it refused. */
    fun createCheckout(type: CheckoutType): Flow<ApiResult<CreateCheckoutResponse>> = flow {
        val items = basketRepository.getItems()
        // Products not cached any more are asked of the store; a line whose product the store no
        // longer has goes with an empty title and no price, and the store refuses or prices it.
        val products = productService.productsService.loadMissingProducts(items.map { it.productId }.distinct(), null)
        val lines = items.map { item ->
            val product = products.firstOrNull { it.id == item.productId }
            val variation = product?.variations?.firstOrNull { it.variationId == item.variationId }
            CheckoutRequestBasketItem(
                quantity = item.quantity,
                variationId = item.variationId,
                price = variation?.price ?: 0.0,
                title = product?.name.orEmpty(),
                productId = item.productId,
                sellingPlanId = item.sellingPlanId,
                note = item.note,
                bundleProduct = item.bundleProduct,
            )
        }
        val request = CheckoutOrderRequest(
            basket = lines,
            customer = CheckoutRequestCustomer(vennPreferences.getCustomer()?.email ?: vennPreferences.getEmail()),
            fcmToken = vennPreferences.getFcmToken(),
            discountCode = vennPreferences.getSharedPreferences().getString("discountCode", null),
        )
        emit(
            when (type) {
                CheckoutType.Liquid -> api.createCheckout(request, HashMap(), null)
                CheckoutType.Extensibility -> api.createCart(request, HashMap(), null)
            }
        )
    }

    /** Whether the store has completed (been paid for) the checkout. */
    suspend fun isCompleted(checkoutId: String): Boolean = api.getCheckout(checkoutId).completedAt != null
}
