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
import kotlinx.coroutines.flow.MutableStateFlow

public class CartRepository(
    private val vennConfig: VennConfig,
    private val vennSharedPreferences: VennSharedPreferences,
    private val analytics: AnalyticsRepository,
    private val autoPushService: AbandonedBasketScheduler,
    private val shopifySharedPreferences: AuthPrefs,
    private val productService: ProductRepository2,
    private val currencyHandler: CurrencyHandler
) : BasketRepository {

    private var cartState = MutableStateFlow((vennSharedPreferences as AppPrefs).newBasket)

    /**
     * Returns the last loaded basket; call refreshItems to re-read it from preferences.
     */
    public fun getItems(): List<*> {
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
     * Replaces the flow with a fresh one seeded from the stored basket.
     */
    override fun reset() {
        cartState = MutableStateFlow((vennSharedPreferences as AppPrefs).newBasket)
        cartState.value = (vennSharedPreferences as AppPrefs).newBasket
    }
}
