package app.basket2

import app.event.NavigationEvent
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import java.math.BigDecimal

/**
 * Starts as loading with a zero total and empty lists. Nullable fields stay null until they are
 * set.
 */
data class BasketViewState(
    val isLoading: Boolean = true,
    val basketTotal: BigDecimal = BigDecimal(0),
    val basketItems: List<Any> = emptyList(),
    val upsellProducts: List<Any> = emptyList(),
    val paymentState: CheckoutStatus = CheckoutStatus.IDLE,
    val discountCodeState: AppComponentImpl = AppComponentImpl.DEFAULT,
    val messages: List<Any> = emptyList(),
    val checkboxState: Boolean = false,
    val giftWasAdded: NavigationEvent? = null,
    val totalEarnedPoints: Int? = null,
    val basketRecommendedProducts:  List<BasketRecommendedProduct>? = null,
)
