package app.cart

import app.analytics.AnalyticsRepository
import app.repository.AppPrefs
import app.repository.AuthPrefs
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.product.paging.ProductRepository2
import basket.BasketRepository
import app.cache2.AbandonedBasketScheduler
import app.currency.CurrencyHandler
import basket.AddToBasketResult
import com.dorravex.model.api.BasketItem
import com.dorravex.model.api.BundleProductCheckoutItem
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

public class CartRepository(
    private val vennConfig: VennConfig,
    private val vennSharedPreferences: VennSharedPreferences,
    private val analytics: AnalyticsRepository,
    private val autoPushService: AbandonedBasketScheduler,
    private val shopifySharedPreferences: AuthPrefs,
    private val productService: ProductRepository2,
    private val currencyHandler: CurrencyHandler
) : BasketRepository {

    override var cartState = MutableStateFlow((vennSharedPreferences as AppPrefs).newBasket)

    override val basketCount: Flow<Int>
        get() = cartState.map { items -> items.sumOf { it.quantity } }

    /**
     * Returns the last loaded basket; call refreshItems to re-read it from preferences.
     */
    override fun getItems(): List<BasketItem> {
        return cartState.value
    }

    public fun refreshItems() {
        val items = (vennSharedPreferences as AppPrefs).newBasket
        if (vennSharedPreferences.newBasket.isEmpty()) {
            // An empty basket leaves nothing to remind about, so pending abandoned-basket
            // notifications are cancelled.
            autoPushService.cancelAbandonedBasketNotifications()
        }
        cartState.value = items
    }

    /**
     * Re-seeds the flow from the stored basket.
     */
    override fun reset() {
        cartState.value = (vennSharedPreferences as AppPrefs).newBasket
    }

    override fun observeItems(): Flow<List<BasketItem>> = cartState

    /**
     * Adds quantity of the variation, joined to a line of the same variation, note and selling
     * plan. A line never holds more than the variation's stock, unless it is a pre-order.
     */
    override fun addToBasket(
        product: Product,
        variationId: String,
        quantity: Int,
        note: String?,
        sellingPlanId: String?,
        bundleProduct: List<BundleProductCheckoutItem>?,
    ): AddToBasketResult {
        val variation = product.variations.find { it.variationId == variationId }
            ?: return AddToBasketResult.NOT_AVAILABLE
        if (variation.quantity <= 0 && !variation.isPreOrder) return AddToBasketResult.OUT_OF_STOCK
        val items = getStoredItems().toMutableList()
        val index = items.indexOfFirst {
            it.productId == product.id && it.variationId == variationId &&
                it.note == note && it.sellingPlanId == sellingPlanId
        }
        val current = if (index >= 0) items[index].quantity else 0
        val newQuantity = limitQuantity(current + quantity, variation.quantity, variation.isPreOrder)
        if (newQuantity <= current) return AddToBasketResult.NOT_ADDED_TO_BASKET
        if (index >= 0) {
            items[index] = items[index].copy(quantity = newQuantity)
        } else {
            items.add(BasketItem(product.id, variationId, newQuantity, note, false, sellingPlanId, bundleProduct))
        }
        store(items)
        return AddToBasketResult.ADDED_TO_BASKET
    }

    override fun updateBasketItem(
        productId: String,
        variationId: String,
        updateQuantity: Int,
        substitute: String?,
        sellingPlanId: String?,
    ) = setQuantity(productId, variationId, updateQuantity, substitute, sellingPlanId)

    override fun updateQuantity(
        productId: String,
        variationId: String,
        quantity: Int,
        notes: String?,
        subscriptionSellingPlanId: String?,
    ) = setQuantity(productId, variationId, quantity, notes, subscriptionSellingPlanId)

    override fun delete(productId: String, variationId: String, quantity: Int, note: String?, sellingPlanId: String?) =
        setQuantity(productId, variationId, quantity, note, sellingPlanId)

    /**
     * Adds one of each product's first variation in stock, as a cart made on the web lists them.
     */
    override fun addProducts(products: List<Product>) {
        products.forEach { product ->
            val variation = product.variations.firstOrNull { it.quantity > 0 || it.isPreOrder } ?: return@forEach
            addToBasket(product, variation.variationId)
        }
    }

    /**
     * Sets the line of the variation to quantity with the given note and selling plan; 0 or
     * less removes it. A variation not in the basket is added when quantity is above 0.
     */
    private fun setQuantity(productId: String, variationId: String, quantity: Int, note: String?, sellingPlanId: String?) {
        val items = getStoredItems().toMutableList()
        val index = items.indexOfFirst {
            it.productId == productId && it.variationId == variationId &&
                it.note == note && it.sellingPlanId == sellingPlanId
        }.takeIf { it >= 0 }
            ?: items.indexOfFirst { it.productId == productId && it.variationId == variationId }
        when {
            quantity <= 0 -> if (index >= 0) items.removeAt(index)
            index >= 0 -> items[index] = items[index].copy(quantity = quantity, note = note, sellingPlanId = sellingPlanId)
            else -> items.add(BasketItem(productId, variationId, quantity, note, false, sellingPlanId))
        }
        store(items)
    }

    private fun getStoredItems(): List<BasketItem> = (vennSharedPreferences as AppPrefs).newBasket

    /**
     * Saves the lines and publishes them; reminders of a left basket are scheduled while it
     * holds something.
     */
    private fun store(items: List<BasketItem>) {
        (vennSharedPreferences as AppPrefs).newBasket = items
        if (items.isNotEmpty()) autoPushService.scheduleNotifications()
        refreshItems()
    }

    companion object {
        /** Caps a line at the stock; pre-orders have no cap. */
        fun limitQuantity(quantity: Int, stock: Int, isPreOrder: Boolean): Int =
            if (isPreOrder) quantity else minOf(quantity, stock)
    }
}
