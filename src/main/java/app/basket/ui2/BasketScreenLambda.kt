/*
 * Calls BasketComposables.renderBasketContent again with the nineteen values this object captured,
 * plus the composer it is invoked with. Before the call, changedFlags gets bit 0x1 set and goes
 * through p0.d_2.e0, and unchangedFlags goes through e0 as stored; both results are passed as the
 * last two arguments. The field named basketRepository holds a Navigator and is forwarded in
 * second position.
 */
package app.basket.ui2

import app.basket2.BasketAction
import app.basket2.BasketViewModel
import basket.HeaderCallbacks
import basket.InfoBarAction
import basket.ListActions
import app.basket.ui2.BasketComposables
import callbacks.InfoBarCallbacks
import callbacks.ItemCallbacks
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.theme.basket.BasketTheme
import kotlin.jvm.internal.Lambda
import loyalty.LoyaltySummary
import messages.Messages
import navigation.Navigator
import upsell.UpsellCallbacks

// Recomposes the basket content with the captured arguments and updated flags.
class BasketScreenLambda(
	@JvmField val theme: BasketTheme?,
	@JvmField val basketRepository: Navigator,
	@JvmField val infoBarCallbacks: InfoBarCallbacks,
	@JvmField val itemCallbacks: ItemCallbacks,
	@JvmField val headerState: BasketAction,
	@JvmField val headerActions: InfoBarAction,
	@JvmField val headerCallbacks: HeaderCallbacks,
	@JvmField val footerActions: InfoBarAction,
	@JvmField val loyaltySummary: LoyaltySummary,
	@JvmField val response: LoyaltySummaryResponse?,
	@JvmField val basketViewModel: BasketViewModel,
	@JvmField val recommendations: List<*>,
	@JvmField val checkout: H0.f_2,
	@JvmField val checkoutActions: BasketAction,
	@JvmField val upsellCallbacks: UpsellCallbacks,
	@JvmField val upsellActions: BasketAction,
	@JvmField val emptyActions: BasketAction,
	@JvmField val listActions: ListActions,
	@JvmField val messages: Messages,
	@JvmField val changedFlags: Int,
	@JvmField val unchangedFlags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
	/**
	 * composerVariant is never read; only composerArg is cast and forwarded.
	 */
	override fun invoke(composerArg: Any?, composerVariant: Any?) {
		val composer = composerArg as p0.m_2
		// The value handed to e0 always has bit 0x1 set whatever was stored, so a stored 0x10
		// becomes 0x11; unchanged below has no bit forced.
		val flags = p0.d_2.e0(changedFlags or 0x1)
		val unchanged = p0.d_2.e0(unchangedFlags)
		BasketComposables.renderBasketContent(
			theme,
			basketRepository,
			infoBarCallbacks,
			itemCallbacks,
			headerState,
			headerActions,
			headerCallbacks,
			footerActions,
			loyaltySummary,
			response,
			basketViewModel,
			recommendations,
			checkout,
			checkoutActions,
			upsellCallbacks,
			upsellActions,
			emptyActions,
			listActions,
			messages,
			composer,
			flags,
			unchanged,
		)
	}
}
