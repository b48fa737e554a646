/*
 * Stores the wishlist as product/variation items in the app preferences and publishes changes
 * through relays. toggleItem removes every matching item if any exist. Otherwise it appends the
 * item, sends a "bookmarked_product" event when the product is cached, and launches
 * ToggleItemCoroutine. Both branches persist the list, then signal itemAddedSubject, update
 * itemsState and push the new list to itemsSubject.
 */
package app.wishlist2

import app.analytics.AnalyticsRepository
import app.analytics2.AnalyticsTracker
import app.coroutines.CoroutineLauncher
import app.currency.CurrencyHandler
import app.flow.BaseFlow
import app.flow.CollectFlow
import app.flow.FlowUtils
import app.prefs.CurrencyService
import app.prefs.VennSharedPreferences
import app.product.paging.ProductRepository2
import app.product.paging.ProductsRepository
import app.relay.SignalRelay
import app.relay.StateRelay
import app.repository.AppPrefs
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import io.sentry.config.a_2
import kotlin.coroutines.EmptyCoroutineContext

class WishlistRepository(
    val vennSharedPreferences: VennSharedPreferences,
    val analyticsRepository: AnalyticsRepository,
    val currencySelectedService: CurrencyService,
    val productsService: ProductsRepository,
    val productService: ProductRepository2,
    val currencyHandler: CurrencyHandler): app.wishlist.WishlistRepository{

    val itemsState: CollectFlow = FlowUtils.stateFlowOf(null)

    /**
     * Signalled with the toggled item on both add and removal, so listeners cannot tell which
     * happened from this relay alone.
     */
    val itemAddedSubject = SignalRelay()

    override val itemsSubject =
        StateRelay<List<WishlistItem>>(getItems())

    override fun getItems(): List<WishlistItem> {
        // Throws ClassCastException if the injected preferences are not an AppPrefs; every method
        // here relies on the same cast.
        return (vennSharedPreferences as AppPrefs).getImprovedBookmarks()
    }

    fun observeItems(): BaseFlow {
        return a_2.l(itemsSubject)
    }

    override fun containsProduct(productId: String): Boolean {
        // Matches on product id alone, so any stored variation of the product counts.
        return (vennSharedPreferences as AppPrefs).getImprovedBookmarks().any { it.productId == productId }
    }

    override suspend fun getProducts(productIds: List<String>): List<Product> =
        productsService.loadMissingProducts(productIds, 20)

    override fun reset() {
        (vennSharedPreferences as AppPrefs).setImprovedBookmarks(emptyList())
    }

    /**
     * Toggles a product in the wishlist
     * @param productId The product ID to toggle
     * @param variationId The variation ID for the product
     */
    override fun toggleItem(
        productId: String,
        variationId: String?
    ) {

        val wishlistItem = WishlistItem(
            productId = productId,
            variationId = variationId
        )

        val appPrefs = vennSharedPreferences as AppPrefs
        val newItems = appPrefs.getImprovedBookmarks().toMutableList()
        // Removes every entry whose product id and variation id both match, with a null variation
        // matching only null; the returned flag picks the branch below.
        val removeIf = newItems.removeIf(
            PredicateWrapper<WishlistItem> { it.productId == productId && it.variationId == variationId }
        )

        when {
            removeIf -> {
                appPrefs.setImprovedBookmarks(newItems)
                itemAddedSubject.accept(wishlistItem)
                // Drops whatever launch result the last add stored, even if that add was for
                // another product.
                itemsState.value = null
                itemsSubject.accept(newItems)
            }

            else -> {

                val currency2 = currencySelectedService.getSelectedCurrencyCode()

                // The event needs a cached product; without one, the item is still added and only
                // the event is skipped.
                val product: Product? = productService.findCachedProduct(productId)

                if (product != null) {


                    // Falls back to the first variation when none has the given id; for id v2 with
                    // variations [v1], v1's name and price are reported while variation_id stays
                    // v2.
                    val variationConfig =
                        product.variations.firstOrNull { it.variationId == variationId } ?:
                        product.variations.firstOrNull()

                    variationConfig?.let {

                        // filterValues drops null values, so a null variationId leaves out the
                        // variation_id key; the ad id is hashed through AnalyticsTracker's
                        // hashSha256 before sending.
                        val params = hashMapOf<String, Any?>(
                            "product_id" to product.id,
                            "product_name" to product.name,
                            "item_variant" to variationConfig.variationName,
                            "variation_id" to variationId,
                            "price" to currencyHandler.getVariationDisplayPrice(product, variationConfig),
                            "quantity" to 1,
                            "currency" to currency2,
                            "mobile_ad_id" to with(AnalyticsTracker) { appPrefs.getMobileAdId().hashSha256() }
                        ).filterValues { value -> value != null }

                        // filterValues yields a read-only Map type, so it is copied into a HashMap
                        // here.
                        analyticsRepository.sendEvent(
                            "bookmarked_product",
                            HashMap(params)
                        )
                    }

                }

                newItems.add(wishlistItem)

                appPrefs.setImprovedBookmarks(newItems)

                itemAddedSubject.accept(wishlistItem)

                // Holds the wishlist once the added product is loaded; the removal path sets it
                // back to null.
                itemsState.value =
                    CoroutineLauncher.launch<List<WishlistItem>>(
                        EmptyCoroutineContext,
                        ToggleItemCoroutine(
                            this,
                            productId,
                            variationId
                        )
                    )
                // Emitted last, after the preferences write, so an observer that calls getItems
                // sees the same list.
                itemsSubject.accept(newItems)
            }

        }

    }

}
