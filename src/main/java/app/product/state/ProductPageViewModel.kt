/*
 * Keeps the product page's UI state in one MutableStateFlow and turns shopper actions into
 * repository calls and state changes. requestProduct runs a FetchPagesTask on the IO dispatcher,
 * and loadAndApply collects the product flow through ResolveProductQuantity. Choices such as
 * variation, quantity, selling plan, note and expansion are written into the state by
 * compare-and-set loops or update. addToBasket reads those choices, sends them to the basket
 * repository, and then either refreshes the animated sticky CTA or emits a BasketUpdated event.
 * Every theme and config read casts vennConfig to InfoConfigRepository, so the injected VennConfig
 * must also implement that type.
 */
package app.product.state

import app.network.result.Success
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsRepository as AnalyticsTrackerImpl
import app.analytics.AnalyticsRepository as AnalyticsTracker
import basket.BasketRepository
import category.CategoryRepository
import app.category.ProductStateFactory
import app.config2.InfoConfigRepository
import app.currency.CurrencyHandler
import app.gallery.ProductLoadDependencies
import app.loader.state.ModuleDataLoader
import app.network.result.ApiResult
import app.prefs.CurrencyService
import app.prefs.PriceFormatter
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.product.paging.ProductRepository2
import app.product.paging.ProductsRepository
import app.home.StateUpdateLambda
import restock.notification.RestockRepository as RestockRepositoryImpl
import app.wishlist.WishlistRepository as WishlistRepositoryImpl
import app.wishlist.WishlistRepository
import app.basket.events.BasketEvent
import app.basket.events.BasketUpdated as BasketUpdatedEvent
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.AnimatedCtaState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import restock.notification.RestockRepository

class ProductPageViewModel(
    val productService: ProductRepository2,
    val productsService: ProductsRepository,
    val productStateMapper: ProductStateFactory,
    val wishlistRepository: WishlistRepository,
    val basketRepository: BasketRepository,
    val categoriesService: CategoryRepository,
    val vennConfig: VennConfig,
    val recentlyViewedRepository: ProductLoadDependencies,
    val restockNotificationsRepository: RestockRepository,
    val pageService: ModuleDataLoader,
    val vennSharedPreferences: VennSharedPreferences,
    val currencyHandler: CurrencyHandler,
    val localFormat: PriceFormatter,
    val analyticsRepository: AnalyticsTracker,
    val currencySelectedService: CurrencyService,
    /** The customer's loyalty summary, whose tier the loyalty points calculator counts by. */
    val loyaltyRepository: app.core5.LoyaltyRepository,
) : ViewModel() {
    /**
     * Starts in loading mode with no CTA states, empty page data and default user input until a
     * product is resolved into it.
     */
    val mutableState: MutableStateFlow<ProductUiState> =
        MutableStateFlow(
            ProductUiState(
                isLoading = true,
                stickyCTAState = null,
                animatedStickyCTAState = null,
                outfitPickerState = null,
                emptyList(),
                pageType = ProductVariant.Product,
                data = PageData(
                    emptyMap(),
                    emptyMap(),
                    emptyMap(),
                    emptyMap(),
                    emptyMap(),
                    emptyMap(),
                    null,
                    null,
                ),
                userInputData = UserInputData(),
            ),
        )
    /**
     * This is the same object as mutableState, not a read-only view, so a write through either
     * name changes both.
     */
    val state: MutableStateFlow<ProductUiState> = mutableState
    private val mutableEvents: MutableSharedFlow<BasketEvent> = MutableSharedFlow()
    /**
     * Created with no replay or buffer, so emit suspends until every current subscriber has the
     * event. An event emitted while nobody collects is dropped.
     */
    val events: MutableSharedFlow<BasketEvent> = mutableEvents

    /**
     * An explicit variationId takes priority over the shopper's selected variation. If neither is
     * present, an empty id is sent.
     */
    fun addToBasket(variationId: String? = null) {
        viewModelScope.launch {
            val data = state.value.data
            val userInputData = state.value.userInputData
            // Without a loaded product the coroutine ends and does nothing.
            if (data.productState != null) {
                val infoConfigRepository = vennConfig as InfoConfigRepository
                val quantityPicker =
                    infoConfigRepository.getTheme2().productPageTheme?.stickyCta?.quantityPicker
                // With a quantity picker the sticky CTA quantity wins, otherwise the variation's quantity
                val quantity: Int = if (quantityPicker != null) {
                    userInputData.ctaQuantity
                } else {
                    // For example, with no quantity picker and a selected variation whose quantity
                    // is null, one item is added.
                    userInputData.selectedVariation?.selectedQuantity ?: 1
                }
                val selectedVariationId = variationId ?: userInputData.selectedVariation?.id ?: ""
                // data is a snapshot taken when the coroutine began, so the non-null check above
                // still holds here.
                val product = data.productState?.product!!
                val note = data.productState?.note
                val sellingPlanId = userInputData.selectedVariation?.selectedSellingPlan?.id
                val basketUpdate = basketRepository.addToBasket(
                    product,
                    selectedVariationId,
                    quantity,
                    note,
                    sellingPlanId,
                    null,
                )
                // Only with the Einstein wishlist style does adding to the basket also toggle the
                // product in the wishlist, using the same variation id.
                if (infoConfigRepository.getInfoConfig().screenConfigurations[ScreenConfigurations.Wishlist] ==
                    VennStyles.Einstein
                ) {
                    data.productState?.id?.let {
                        wishlistRepository.toggleItem(it, selectedVariationId)
                    }
                }
                // The two outcomes exclude each other: with the animated CTA the CTA is refreshed
                // in cart mode and no BasketUpdated event is emitted.
                if (infoConfigRepository.getTheme2().productPageTheme?.useAnimatedCta() == true) {
                    updateStickyCta(false, true)
                } else {
                    mutableEvents.emit(BasketUpdatedEvent(basketUpdate))
                }
            }
        }
    }

    fun requestProduct(
        productId: String,
        variationId: String?,
    ) {
        // The fetch runs off the main thread and gets this view model to work with.
        viewModelScope.launch(Dispatchers.IO) {
            FetchPagesTask(productId, variationId, this@ProductPageViewModel).run()
        }
    }

    /** Every product page module, in configured order. */
    fun moduleConfigs(): List<ModuleConfig> =
        (vennConfig as InfoConfigRepository).getInfoConfig().productPage

    /**
     * Returns only the single, options and dropdown variation selector modules, keeping their
     * configured order.
     */
    fun getVariationSelectors(): List<ModuleConfig> {
        val infoConfigRepository = vennConfig as InfoConfigRepository
        return infoConfigRepository.getInfoConfig().productPage.filter {
            it.moduleType == ModuleType.VSingleVariationSelector ||
                    it.moduleType == ModuleType.VOptionsSelector ||
                    it.moduleType == ModuleType.VDropdownVariationSelector
        }
    }

    /**
     * Suspends for as long as the product flow lives. collectLatest cancels an unfinished
     * ResolveProductQuantity run whenever a newer product value arrives.
     */
    suspend fun loadAndApply(productId: String, callback: StateUpdateLambda) {
        val flow = productService.observeProduct(productId)
        flow.collectLatest(ResolveProductQuantity(this, callback)::run)
    }

    fun toggleWishlist(productState: ProductState) {
        // A sold-out product can be toggled only when it is restockable. For a sold-out,
        // non-restockable product nothing happens.
        if (!productState.isOutOfStock || productState.isRestockable) {
            // Uses the first variation's id, or null when the product has no variations.
            wishlistRepository.toggleItem(
                productState.id,
                productState.variations.firstOrNull()?.id,
            )
            // Passes the wishlist flag as it will be after the toggle, which becomes the CTA
            // spinner flag.
            updateStickyCta(!productState.isInWishlist, false)
        }
    }

    fun changeQuantity(add: Boolean) {
        val ctaQuantity = state.value.userInputData.ctaQuantity
        // Adding is always allowed. Removing is allowed only while the result stays above zero, so
        // 2 goes to 1 but 1 stays 1.
        if (!add && ctaQuantity - 1 > 0 || add) {
            // Retry until the new state is swapped in atomically
            while (true) {
                val stateFlow = mutableState
                val current = stateFlow.value
                val latestQuantity = current.userInputData.ctaQuantity
                // This repeats the check against the latest value, because another caller may have
                // lowered the quantity since the first read.
                if (!add && latestQuantity - 1 <= 0) break
                val quantity: Int = if (add) latestQuantity + 1 else latestQuantity - 1
                val updated = current.copy(
                    userInputData = current.userInputData.copy(ctaQuantity = quantity)
                )
                // This fails if the state changed after current was read. The loop then retries
                // with the fresh value, so no concurrent edit is lost.
                if (stateFlow.compareAndSet(current, updated)) {
                    break
                }
            }

        }
    }

    fun updateBasketQuantity(productState: ProductState, quantity: Int) {
        // Returns without a call unless the basket quantity is Known. The variation and selling
        // plan are taken from that Known entry.
        val variation = (productState.basketQuantity as? ProductQuantityState.Known)?.variationId ?: return
        basketRepository.updateBasketItem(
            productState.id,
            variation,
            quantity,
            productState.note,
            (productState.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId,
        )
    }

    fun setSellingPlan(sellingPlan: SellingPlan?) {
        while (true) {
            val stateFlow = mutableState
            val current = stateFlow.value
            // With no selected variation the result stays null, so the selling plan is not stored
            // anywhere.
            val updatedVariation = current.userInputData.selectedVariation?.copy(selectedSellingPlan = sellingPlan)
            val updated = current.copy(userInputData = current.userInputData.copy(selectedVariation = updatedVariation))
            if (stateFlow.compareAndSet(current, updated)) {
                break
            }
        }
    }

    fun updateStickyCta(isInWishlist: Boolean, isAddingToCart: Boolean) {
        val infoConfigRepository = (vennConfig as InfoConfigRepository)
        // Returns at once unless the theme turns on the animated CTA, so callers can call this
        // unconditionally.
        if (infoConfigRepository.getTheme2().productPageTheme?.useAnimatedCta() != true) {
            return
        }
        // Reads the product from the current state, not the product a caller such as
        // toggleWishlist was given.
        val productState = state.value.data.productState
        val animatedStickyCta = infoConfigRepository.getTheme2().productPageTheme?.animatedStickyCta

        // A sold-out, non-restockable product always gets the sold-out set, whatever its wishlist
        // flag. For example, an out-of-stock, restockable product in the wishlist gets
        // InWishlistNotifyState.
        val buttons = when {
            productState?.isOutOfStock == true && !productState.isRestockable ->
                animatedStickyCta?.get(AnimatedCtaState.WishlistSoldOutState)
            productState?.isInWishlist == true ->
                if (productState.isOutOfStock)
                    animatedStickyCta?.get(AnimatedCtaState.InWishlistNotifyState)
                else {
                    animatedStickyCta?.get(AnimatedCtaState.InWishlistCartState)
                }
            else ->
                if (productState?.isOutOfStock == true) {
                    animatedStickyCta?.get(AnimatedCtaState.WishlistNotifyState)
                } else {
                    animatedStickyCta?.get(AnimatedCtaState.WishlistCartState)
                }
        }

        // buttons is null when no animated sticky CTA map is configured or the map lacks the
        // chosen state.
        viewModelScope.launch {
            UpdateCtaStates(
                showSpinner = isInWishlist,
                viewModel = this@ProductPageViewModel,
                stateMap = animatedStickyCta,
                isCartAction = isAddingToCart,
                defaultList = buttons,
            ).run()
        }
    }

    fun requestRestockNotification(
        productId: String,
        variationId: String,
        notificationAdded: () -> Unit,
    ) {
        // The repository call and its collection run on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            restockNotificationsRepository.updateRestockNotification(
                productId,
                variationId,
                true
            ).collectLatest {
                // Every Success emission tracks the notify-me event and calls notificationAdded.
                // Other results are ignored.
                if (it is Success) {
                    analyticsRepository.trackOosNotifyMe(productId)
                    // The callback is switched to the main dispatcher so it can touch the UI.
                    withContext(Dispatchers.Main) {
                        notificationAdded()
                    }
                }
            }
        }
    }

    fun selectVariation(variation: ProductVariationState) {
        while (true) {
            val stateFlow = mutableState
            val current = stateFlow.value
            val variationId = variation.id
            // Deciding between selecting and clearing needs the currently selected id.
            val selectedId = state.value.userInputData.selectedVariation?.id
            // Selecting the already selected variation clears the selection
            val newSelection = if (variationId != selectedId) variation else null
            val updated = current.copy(
                userInputData = current.userInputData.copy(selectedVariation = newSelection)
            )
            if (stateFlow.compareAndSet(current, updated)) {
                break
            }
        }
    }

    /**
     * A product picked in the outfit or related list becomes the page's product, the one
     * addToBasket and the sticky CTA act on. The chosen variation belonged to the previous product,
     * so it is cleared.
     */
    fun selectProduct(productState: ProductState) {
        // update retries atomically in the same way as the compare-and-set loops.
        mutableState.update { current ->
            current.copy(
                data = current.data.copy(productState = productState),
                userInputData = current.userInputData.copy(selectedVariation = null),
            )
        }
    }

    /** Keeps the shopper's note on the page's product; addToBasket sends it with the product. */
    fun updateProductNote(note: String) {
        // With no product loaded there is nothing to keep the note on.
        mutableState.update { current ->
            current.copy(data = current.data.copy(productState = current.data.productState?.copy(note = note)))
        }
    }

    /** Opens or closes the page's collapsible part (the fragment's expand and collapse actions). */
    fun setExpanded(expanded: Boolean) {
        // Only the expansion flag changes; product data and user input are kept.
        mutableState.update { it.copy(isExpanded = expanded) }
    }

    /**
     * A null quantity is allowed. addToBasket then falls back to one item when no quantity picker
     * is configured.
     */
    fun setSelectedQuantity(quantity: Int?) {
        while (true) {
            val stateFlow = mutableState
            val current = stateFlow.value
            // With no selected variation nothing is stored, just as in setSellingPlan.
            val updatedVariation = current.userInputData.selectedVariation?.copy(selectedQuantity = quantity)
            val updated = current.copy(userInputData = current.userInputData.copy(selectedVariation = updatedVariation))
            if (stateFlow.compareAndSet(current, updated)) {
                break
            }
        }
    }
}
