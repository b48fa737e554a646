package basket

import com.dorravex.model.api.BasketItem
import com.dorravex.model.api.BundleProductCheckoutItem
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The customer's basket, kept on the device under newBasket: its lines, their count, and the
 * changes the product, list, wishlist and web screens make to it.
 */
interface BasketRepository {
    val cartState: StateFlow<List<BasketItem>>

    /** Total quantity of all lines. */
    val basketCount: Flow<Int>

    fun getItems(): List<BasketItem>

    fun observeItems(): Flow<List<BasketItem>>

    fun addToBasket(
        product: Product,
        variationId: String,
        quantity: Int = 1,
        note: String? = null,
        sellingPlanId: String? = null,
        bundleProduct: List<BundleProductCheckoutItem>? = null,
    ): AddToBasketResult

    fun updateBasketItem(
        productId: String,
        variationId: String,
        updateQuantity: Int,
        substitute: String?,
        sellingPlanId: String?,
    )

    fun updateQuantity(
        productId: String,
        variationId: String,
        quantity: Int,
        notes: String?,
        subscriptionSellingPlanId: String?,
    )

    fun delete(productId: String, variationId: String, quantity: Int, note: String?, sellingPlanId: String?)

    fun addProducts(products: List<Product>)

    fun reset()
}
