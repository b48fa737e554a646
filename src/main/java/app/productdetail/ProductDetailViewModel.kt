/*
 * Holds the product-detail screen state in one MutableStateFlow and changes it only through update
 * calls: choosing a variation, a selling plan or a quantity, and adding the selection to the
 * basket. Selecting a variation recomputes stock at the closest store when one is known, then
 * refreshes the sticky call-to-action buttons through animateAddToCart, which picks a button set
 * from the themed variation selector tray. addToBasket reads the current product and variation and
 * hands the basket repository's result to a callback. The state and dependencies are not private,
 * so ProductFetchLoop and ProductLoader read and write them directly.
 */
package app.productdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsRepository
import app.category.ProductStateFactory
import app.config2.InfoConfigRepository
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.product.paging.ProductRepository2
import basket.AddToBasketResult as BasketItem2
import basket.BasketRepository
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.AnimatedCtaButton
import com.dorravex.model.theme.plp.AnimatedCtaState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import restock.notification.RestockRepository

class ProductDetailViewModel(
    val vennConfig: VennConfig,
    val basketRepository: BasketRepository,
    val productService: ProductRepository2,
    val restockNotificationsRepository: RestockRepository,
    val productStateMapper: ProductStateFactory,
    val vennSharedPreferences: VennSharedPreferences,
    val analyticsRepository: AnalyticsRepository
) : ViewModel() {
    /**
     * All six fields start null; productState stays null until a fetch loop fills it, and
     * addToBasket does nothing before then.
     */
    internal val mutableState = MutableStateFlow(ViewState(null, null, null, null, null, null))
    val state = mutableState

    /**
     * With delayBeforeFinish true, shows the PressCartState buttons, waits two seconds, then calls
     * cartAnimationFinished; with false, shows the set chosen from stock and never calls the
     * callback.
     */
    fun animateAddToCart(cartAnimationFinished:()->Unit,delayBeforeFinish:Boolean) {
        val currentProduct = state.value.productState
        val buttons:List<AnimatedCtaButton>?
        val trayTheme = (this.vennConfig as InfoConfigRepository).getTheme2().productPageTheme?.variationSelectorTrayTheme
        val animatedStickyCta = trayTheme?.animatedStickyCta
        // The checks use == false, so null counts as not false: sold out and not restockable gives
        // SoldOut; sold out with restockability true or unknown gives Notify; in stock, or no
        // variation selected, gives Cart.
        if(state.value.selectedVariation?.isInStock == false && currentProduct?.isRestockable == false) {
            buttons =
                animatedStickyCta?.get(AnimatedCtaState.WishlistSoldOutState)
        } else if(state.value.selectedVariation?.isInStock == false){
            buttons =
                animatedStickyCta?.get(AnimatedCtaState.WishlistNotifyState)
        } else {
            buttons =
                animatedStickyCta?.get(AnimatedCtaState.WishlistCartState)
        }

        viewModelScope.launch {
            val ctas = if(delayBeforeFinish) {
                animatedStickyCta?.get(AnimatedCtaState.PressCartState)
            } else {
                buttons
            }
            // ctas is null when the theme lacks the set, which clears the buttons.
            mutableState.update { it.copy(
                animatedStickyCTAState = ctas
            ) }

            if(delayBeforeFinish) {
                delay(2_000)
                cartAnimationFinished.invoke()
            }
        }


    }

    fun selectVariation(variationState: ProductVariationState?) {
        // Without a closest store, storeAvailability keeps its earlier value.
        if (state.value.closestStore != null) {
            val storeStock = state.value.productState?.storeStock
            val stock =
                storeStock?.get(state.value.closestStore?.locationId)?.find { it.variationId == variationState?.id }
            val quantity = stock?.quantity
            val storeAvailability =
                when {
                    // For example, quantity 2 gives LOW_STOCK, 4 gives AVAILABLE, and 0, a missing
                    // entry or a negative count (caught by else) gives NOT_AVAILABLE.
                    quantity == null || quantity == 0 -> StockStatus.NOT_AVAILABLE

                    quantity > 0 && quantity <= 3 -> StockStatus.LOW_STOCK

                    quantity > 3 -> StockStatus.AVAILABLE

                    else -> StockStatus.NOT_AVAILABLE
                }
            mutableState.update { it.copy(storeAvailability = storeAvailability) }
        }
        mutableState.update {
            it.copy(selectedVariation = variationState)
        }
        // Refreshes the buttons so they match the new variation's stock.
        animateAddToCart( { }, false)
    }

    /** Puts [plan] (null for a one-off purchase) on the selected variation; without one, nothing changes. */
    fun selectSellingPlan(plan: SellingPlan?) {
        mutableState.update { it.copy(selectedVariation = it.selectedVariation?.copy(selectedSellingPlan = plan)) }
    }

    /** Puts [quantity] on the selected variation, the quantity [addToBasket] adds (1 when null). */
    fun setQuantity(quantity: Int?) {
        mutableState.update { it.copy(selectedVariation = it.selectedVariation?.copy(selectedQuantity = quantity)) }
    }

    fun addToBasket(note: String?, onBasketUpdated:((BasketItem2)->Unit)) {
        viewModelScope.launch {
            val value = state.value
            val productState = value.productState
            if (productState != null) {
                val selectedVariation = value.selectedVariation
                // Quantity falls back to 1 when none is set or no variation is selected.
                val quantity = selectedVariation?.selectedQuantity ?: 1
                // product!! throws if the state has no product; a non-null note argument is sent
                // as the variation id ahead of the selected variation's id, then an empty string,
                // while the product state's own note goes as note.
                val item = basketRepository.addToBasket(
                    product = productState.product!!,
                    variationId = note
                        ?: selectedVariation?.id
                        ?: "",
                    quantity,
                    note = productState.note,
                    sellingPlanId = selectedVariation?.selectedSellingPlan?.id)

                // The callback runs in the viewModelScope coroutine after the repository call
                // returns.
                onBasketUpdated.invoke(item)
            }
        }
    }

}
