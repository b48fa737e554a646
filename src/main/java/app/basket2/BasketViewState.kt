/*
 * Holds the basket screen's state in a data class that is compared by value. The defaults describe
 * a loading, empty basket with idle checkout and no gift event.
 */
package app.basket2

import app.event.NavigationEvent
import com.dorravex.model.shared.product.ProductState
import java.math.BigDecimal

/**
 * basketRecommendedProducts and totalEarnedPoints default to null rather than to an empty list or
 * zero.
 */
data class BasketViewState(
    val isLoading: Boolean = true,
    val basketTotal: BigDecimal = BigDecimal(0),
    val basketItems: List<ProductState> = emptyList(),
    val upsellProducts: List<ProductState> = emptyList(),
    val paymentState: CheckoutStatus = CheckoutStatus.IDLE,
    val discountCodeState: AppComponentImpl = AppComponentImpl.DEFAULT,
    val messages: List<Any> = emptyList(),
    val checkboxState: Boolean = false,
    val giftWasAdded: NavigationEvent? = null,
    val totalEarnedPoints: Int? = null,
    val basketRecommendedProducts: List<ProductState>? = null,
) {
    /** The placement the upsell cards are drawn as: BasketStateMapper makes their states as PLP cards. */
    val upsellSection: app.repository.CardPlacement get() = app.repository.CardPlacement.PLP
}
