/*
 * Captures all arguments of one renderBasketInfoBar call in fields, so the call can be repeated
 * later with a new composer. invoke is the only method, and it forwards everything in the original
 * parameter order.
 */
package app.basket.ui2

import app.basket2.BasketViewState
import app.prefs.ButtonLinker
import app.prefs.PriceFormatter
import app.ui9.AppFontProvider
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import kotlin.jvm.internal.Lambda

// Restart lambda that recomposes renderBasketInfoBar with the same arguments
class BasketInfoBarContent(
    val modifier: C0.q_2,
    val brand: PriceFormatter,
    val state: BasketViewState,
    val theme: BasketInfoBarTheme,
    val onCouponCodeEntered: Function1<String, Unit>,
    val onValidateCouponCode: () -> Unit,
    val onCheckout: () -> Unit,
    val onCancelSubCheckout: () -> Unit,
    val showCTA: AppFontProvider,
    val info: ButtonLinker,
    val layout: BasketThemePosition,
    val recentlyViewedProductsThemeConfig: LoyaltySummaryResponse,
    val onViewBasket: () -> Unit,
    val hideBasketInfoBar: Function1<Any?, Unit>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<p0.m_2, Int, Unit> {
    /**
     * The second argument is ignored, and every input besides the composer comes from the captured
     * fields.
     */
    override fun invoke(composer: p0.m_2, forCache: Int) {
        // Only the first mask gets bit 0 forced on before p0.d_2.e0, so changed 6 becomes 7 while
        // 7 stays 7. changed1 goes through p0.d_2.e0 untouched, and defaults is passed as is.
        renderBasketInfoBar(
            modifier,
            brand,
            state,
            theme,
            onCouponCodeEntered,
            onValidateCouponCode,
            onCheckout,
            onCancelSubCheckout,
            showCTA,
            info,
            layout,
            recentlyViewedProductsThemeConfig,
            onViewBasket,
            hideBasketInfoBar,
            composer,
            p0.d_2.e0(changed or 1),
            p0.d_2.e0(changed1),
            defaults
        )
    }
}
