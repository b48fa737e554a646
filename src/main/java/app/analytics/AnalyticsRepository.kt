package app.analytics

import app.currency.CurrencyHandler
import com.dorravex.model.api.product.Product

/**
 * The app's analytics events. AnalyticsTracker sends each of them to Firebase and to every
 * marketing SDK that is set up.
 */
interface AnalyticsRepository {
    /** Sends [eventName] with the given properties to Firebase and each SDK that is set up. */
    fun sendEvent(
        eventName: String,
        hashMap: HashMap<String, Any?>,
    )

    fun trackAddToBag(
        productId: String,
        variationId: String,
        sellingPlanId: String?,
        syncToCart: Boolean,
    )

    fun trackRemoveFromBag(
        productId: String,
        variationId: String,
        sellingPlanId: String?,
    )

    fun trackAddToCart(
        product: Product,
        productId: String,
        variationId: String?,
        quantity: Int,
        currencyHandler: CurrencyHandler,
    )

    fun trackRemoveFromCart(
        productId: String,
        variationId: String?,
        quantity: Int,
        currencyHandler: CurrencyHandler,
    )

    fun onUserLoggedIn()

    fun updateLocale(localeCode: String)

    fun trackOosNotifyMe(productId: String)

    fun trackSearchFailed(searchTerm: String?)

    fun trackSearch(searchTerm: String?)

    fun trackSignUp()

    fun trackViewedInstagramProduct(
        productId: String?,
        productHandle: String?,
    )
}
