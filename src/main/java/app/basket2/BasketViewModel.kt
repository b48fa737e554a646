package app.basket2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsRepository
import app.basket.events.BasketEvent
import app.bridge.ServiceHolder
import app.cart.CartRepository
import app.category.ProductStateFactory
import app.currency.CurrencyHandler
import app.prefs.PriceFormatter
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.product.paging.ProductRepository2
import app.product.paging.ProductsRepository
import app.wishlist.WishlistRepository
import barcode.render.DispatcherProvider
import basket.BasketRepository
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.GiftProductConfig
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import restock.notification.RestockRepository
import java.math.BigDecimal
import java.math.RoundingMode
import timber.log.Timber

/**
 * View model of the basket screen: keeps the basket's view state from the basket lines, the
 * upsells and the wishlist, changes and removes lines, checks discount codes and loads the
 * loyalty summary and the recommended products. The work of each step is in the loader of the
 * same name beside it (UpsellLoader, BasketSyncJob, DiscountCodeApply ...).
 */
class BasketViewModel(
    val productService: ProductRepository2,
    val productsService: ProductsRepository,
    val productStateMapper: ProductStateFactory,
    val wishlistRepository: WishlistRepository,
    @JvmField val basketRepository: BasketRepository,
    val vennConfig: VennConfig,
    val restockRepository: RestockRepository,
    val localFormat: PriceFormatter,
    val vennPreferences: VennSharedPreferences,
    val currencyHandler: CurrencyHandler,
    val vennEndpoint: ServiceHolder,
    val analyticsRepository: AnalyticsRepository,
) : ViewModel() {
    @JvmField val basketStateFlow = MutableStateFlow(BasketViewState())
    val basketState: StateFlow<BasketViewState> = basketStateFlow.asStateFlow()

    /** Actions for the fragment: the web checkout, a variation selector. */
    val upsellChannel = Channel<BasketAction>(Channel.UNLIMITED)

    val basketEvents = MutableLiveData<BasketEvent>()

    /** The customer's loyalty summary; null until it has loaded once. */
    val eventsLiveData = MutableLiveData<LoyaltySummaryResponse?>()

    val dispatcherProvider = DispatcherProvider()

    /** Set once the polled checkout reports that it is complete. */
    var checkoutCompleted = false

    var discountCode = ""
    var discountValue: Double? = null
    var discountError: String? = null

    /** The store's checkout of this basket. */
    val checkoutService = CheckoutService(vennEndpoint.value, basketRepository, productService, vennPreferences)

    /** The basket is kept by the cart repository. */
    val cartRepository: CartRepository get() = basketRepository as CartRepository

    val basketDependencies: BasketDependencies
        get() = BasketDependencies(currencyHandler, localFormat, productStateMapper, vennConfig, vennPreferences)

    val basketRecommendedProducts: List<ProductState>? get() = basketState.value.basketRecommendedProducts

    /** Maps the basket, its upsells and the wishlist into basketState until the scope ends. */
    suspend fun loadUpsellChannel() = UpsellLoader(this)()

    suspend fun loadLoyaltySummary() = LoyaltySummaryLoader(this).run()

    suspend fun loadRecommendedProducts(products: List<BasketRecommendedProduct>) =
        RecommendedProductsLoader(this, products).run()

    suspend fun addProductToBasket(product: BasketRecommendedProduct) = ProductAddLoader(this, product).run()

    /** Adds the configured gift product once it has loaded. */
    suspend fun addToCart(giftProduct: GiftProductConfig) = loadBasketGift(this, giftProduct)

    fun onApplyClicked(code: String) {
        viewModelScope.launch { DiscountCodeApply(this@BasketViewModel, code)() }
    }

    /** Drops lines whose products are gone and lowers quantities above the stock. */
    fun basketCleanup() {
        viewModelScope.launch(dispatcherProvider.io) { BasketSyncJob(this@BasketViewModel).run() }
    }

    fun updateProductQuantity(product: ProductState, quantity: Int) {
        // Only a line with a known variation can be changed.
        val known = product.basketQuantity as? ProductQuantityState.Known ?: return
        basketRepository.updateQuantity(product.id, known.variationId, quantity, known.note, known.sellingPlanId)
    }

    fun onQuantityUpdated(product: ProductState, quantity: Int) = updateProductQuantity(product, quantity)

    fun onQuantityChanged(product: ProductState, quantity: Int) = updateProductQuantity(product, quantity)

    /**
     * Adds one of the product; a product with several variations opens the variation selector
     * instead.
     */
    fun addUpsellToBasket(product: ProductState) {
        val cached = productService.findCachedProduct(product.id) ?: return
        if (cached.variations.size > 1) {
            upsellChannel.trySend(ToVariationSelector(product.id))
            return
        }
        val variationId = cached.variations.firstOrNull()?.variationId ?: return
        basketRepository.addToBasket(cached, variationId)
    }

    fun onAddToBasketClicked(product: ProductState) = addUpsellToBasket(product)

    /** Adds the recommended product in the given variation, or its first one. */
    fun addRecommendedProduct(product: ProductState, variantId: String?) {
        val cached = productService.findCachedProduct(product.id) ?: return
        val variationId = variantId ?: cached.variations.firstOrNull()?.variationId ?: return
        basketRepository.addToBasket(cached, variationId)
    }

    fun onAddToWishlistClicked(product: ProductState) {
        val variationId = (product.basketQuantity as? ProductQuantityState.Known)?.variationId
        wishlistRepository.toggleItem(product.id, variationId)
    }

    /** Moves the line to the wishlist: it leaves the basket and is kept in the wishlist. */
    fun saveForLater(product: ProductState) {
        val known = product.basketQuantity as? ProductQuantityState.Known ?: return
        basketRepository.updateQuantity(product.id, known.variationId, 0, known.note, known.sellingPlanId)
        if (!wishlistRepository.containsProduct(product.id)) {
            wishlistRepository.toggleItem(product.id, known.variationId)
        }
    }

    /**
     * Tracks the start of the checkout with the basket's total and number of lines, and starts it:
     * the store's checkout page goes to the fragment, then the checkout is polled until paid.
     */
    fun trackBeginCheckout() {
        val state = basketState.value
        analyticsRepository.sendEvent(
            "begin_checkout",
            hashMapOf<String, Any?>("value" to state.basketTotal, "items" to state.basketItems.size),
        )
        startCheckout()
    }

    /** Starts the checkout without tracking it: the store's checkout page, then the polling. */
    fun startCheckout() {
        basketStateFlow.update { it.copy(paymentState = CheckoutStatus.PROCESSING) }
        viewModelScope.launch { CheckoutStarter(this@BasketViewModel).start() }
    }

    /** The checkout was paid: its lines leave the basket and the checkout is over. */
    fun completeCheckout(orderId: String?, checkoutId: String) {
        Timber.e("Checkout $checkoutId completed (order $orderId)")
        basketRepository.getItems().forEach { item ->
            basketRepository.updateQuantity(item.productId, item.variationId, 0, item.note, item.sellingPlanId)
        }
        checkoutCompleted = false
        basketStateFlow.update { it.copy(paymentState = CheckoutStatus.IDLE) }
    }

    fun updateBasketCheckboxState() {
        basketStateFlow.update { it.copy(checkboxState = !it.checkboxState) }
    }

    /**
     * Points the basket earns: each line's price times its quantity, times the discounted
     * multiplier for a discounted variation and the other one otherwise, rounded down.
     */
    fun calculateBasketTotalEarnPoints(multipliers: TierPointMultipliers) {
        var points = BigDecimal.ZERO
        basketRepository.getItems().forEach { item ->
            val product = productService.findCachedProduct(item.productId) ?: return@forEach
            val variation = product.variations.firstOrNull { it.variationId == item.variationId }
            val price = currencyHandler.getVariationDisplayPrice(product, variation)
            val discounted = variation != null && variation.price < (variation.originalPrice ?: 0.0)
            val multiplier = if (discounted) multipliers.discountedMultiplier else multipliers.nonDiscountedMultiplier
            points = points.add(price.multiply(BigDecimal(item.quantity)).multiply(BigDecimal(multiplier.toDouble())))
        }
        basketStateFlow.update { it.copy(totalEarnedPoints = points.setScale(0, RoundingMode.DOWN).toInt()) }
    }

    companion object {
        /** Asks the store whether the checkout is paid; once it is, checkoutCompleted is set. */
        suspend fun pollCheckoutStatus(viewModel: BasketViewModel, checkoutId: String): Boolean {
            val completed = viewModel.checkoutService.isCompleted(checkoutId)
            if (completed) viewModel.checkoutCompleted = true
            return completed
        }
    }
}
