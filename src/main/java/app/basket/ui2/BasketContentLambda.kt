/*
 * Builds the basket screen body for one padding value: it reads BasketViewState from
 * basketViewModel.basketState through p0.d_2.y and picks one layout. While isLoading is true it
 * shows only a loading indicator. When there are basket items it stacks a header info bar, the
 * item list and a footer info bar inside one node. With no items it shows the theme's
 * emptyBasketMessage, or an empty-state view with or without upsell items, or nothing at all. The
 * constructor fields are passed through to BasketInfoBar, BasketItemList, EmptyStateViews and
 * BasketListContentLambda, and the class keeps no state of its own.
 */
package app.basket.ui2

import J0.U_2
import P0.C_2
import R.B_2
import R.D_2
import R.F_2
import R.t0_2
import androidx.compose.foundation.layout.FillElement
import app.basket2.BasketAction
import app.basket2.BasketViewModel
import app.basket2.BasketViewState
import basket.HeaderCallbacks
import basket.InfoBarAction
import basket.ListActions
import basketlist.BasketListContentLambda
import callbacks.InfoBarCallbacks
import callbacks.ItemCallbacks
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.basket.BasketTheme
import emptystate.EmptyStateViews
import kotlin.jvm.internal.Lambda
import loyalty.LoyaltySummary
import messages.Messages
import navigation.Navigator
import p0.T0_2
import p0.k0_2
import app.theme.LocalThemeConfig
import upsell.UpsellCallbacks

// Basket body: a loading indicator, the basket with header and footer, or the empty state.
class BasketContentLambda(
	@JvmField val basketViewModel: BasketViewModel,
	@JvmField val theme: BasketTheme?,
	@JvmField val itemCallbacks: ItemCallbacks,
	@JvmField val footerCallbacks: InfoBarCallbacks,
	@JvmField val headerState: BasketAction,
	@JvmField val headerActions: InfoBarAction,
	@JvmField val headerCallbacks: HeaderCallbacks,
	@JvmField val footerActions: InfoBarAction,
	@JvmField val loyaltySummary: LoyaltySummary,
	@JvmField val response: LoyaltySummaryResponse?,
	@JvmField val checkout: H0.f_2,
	@JvmField val checkoutActions: BasketAction,
	@JvmField val navigator: Navigator,
	@JvmField val recommendations: List<*>,
	@JvmField val upsellCallbacks: UpsellCallbacks,
	@JvmField val upsellActions: BasketAction,
	@JvmField val emptyActions: BasketAction,
	@JvmField val listActions: ListActions,
	@JvmField val messages: Messages,
) : Lambda<Unit>(3), Wi.l {
	/**
	 * The padding, composer and change flags arrive untyped and are cast here, matching the Lambda
	 * arity of 3; every branch ends by returning Unit.
	 */
	override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any {
		val padding = paddingArg as t0_2
		val composer = composerArg as p0.m_2
		val changed = (changedArg as Number).toInt()
		// composer.f(padding) is consulted only when changed has no bits in mask 0xe: a true
		// result adds 4 and a false one adds 2, so changed = 0 with f returning false gives dirty
		// = 2.
		val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as p0.p_2).f(padding)) 4 else 2) else changed
		// With dirty = 2, (2 and 0x5b) is 2, not 18, so the body runs; only when the masked flags
		// equal 18 and composer.B() returns true is composer.O() called in place of building
		// anything.
		if ((dirty and 0x5b) == 18 && (composer as p0.p_2).B()) {
			(composer as p0.p_2).O()
		} else {
			// The T0_2 holder is kept and its value is re-read and cast to BasketViewState at each
			// use below; BasketListContentLambda receives the holder itself.
			val state: T0_2 = p0.d_2.y(basketViewModel.basketState, composer)
			val isLoading = (state.value as BasketViewState).isLoading
			// center is shared by the loading box and the emptyBasketMessage box, which both build
			// their policy with R.u_2.e(center, false).
			val center = C0.b_2.e
			// Loading takes priority: while isLoading is true, basketItems and the theme's
			// empty-state settings are not read at all.
			if (isLoading) {
				val composerImpl = composer as p0.p_2
				// Every branch opens with its own U key and closes it with a matching p(false),
				// and every node started with Y() is closed with p(true); later calls rely on this
				// pairing, so edits to a branch must keep it balanced.
				composerImpl.U(646156001)
				val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
				val measurePolicy = R.u_2.e(center, false)
				val compoundKey = composerImpl.P
				val localMap: k0_2 = composerImpl.m()
				val materialized = C0.a_2.d(fillMaxSize, composerImpl)
				val constructor = b1.j_2.b
				composerImpl.Y()
				if (composerImpl.O) {
					composerImpl.l(constructor)
				} else {
					composerImpl.h0()
				}
				p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
				p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
				val setCompositeKey = b1.j_2.i
				// The compound key is written through C_2.u when composer.O is true or when K()
				// returns something other than the key read before the node was started.
				if (composerImpl.O || composerImpl.K() != compoundKey) {
					C_2.u(compoundKey, composerImpl, compoundKey, setCompositeKey)
				}
				p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
				// The indicator colour comes from the ThemeConfig provided by LocalThemeConfig,
				// not from the basket theme, so the indicator still gets a colour when theme is
				// null.
				T0.c_2.p(
					null,
					(composerImpl.k(LocalThemeConfig) as ThemeConfig).loadingIndicatorColor.color,
					composerImpl,
					0,
					1,
				)
				// p(true) matches the Y() above and p(false) matches U(646156001).
				composerImpl.p(true)
				composerImpl.p(false)
			} else {
				val composerImpl = composer as p0.p_2
				composerImpl.U(646550817)
				// basketItems is treated as a Collection; an empty one sends control to the
				// empty-state branches even when upsell items exist.
				val empty = ((state.value as BasketViewState).basketItems as Collection<*>).isEmpty()
				val columnScope = F_2.a
				val modifier = C0.n_2.a
				// The caller's padding reaches only this node's modifier; the loading and empty
				// layouts ignore it.
				if (!empty) {
					composerImpl.U(646505154)
					val columnModifier = androidx.compose.foundation.layout.c_2.c(
						androidx.compose.foundation.layout.a_2.i(modifier, padding),
						1.0f,
					)
					val measurePolicy: D_2 = B_2.a(R.o_2.c, C0.b_2.m, composerImpl, 0)
					val compoundKey = composerImpl.P
					val localMap: k0_2 = composerImpl.m()
					val materialized = C0.a_2.d(columnModifier, composerImpl)
					val constructor = b1.j_2.b
					composerImpl.Y()
					if (composerImpl.O) {
						composerImpl.l(constructor)
					} else {
						composerImpl.h0()
					}
					p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
					p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
					val setCompositeKey = b1.j_2.i
					if (composerImpl.O || composerImpl.K() != compoundKey) {
						C_2.u(compoundKey, composerImpl, compoundKey, setCompositeKey)
					}
					p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
					val headerModifier = androidx.compose.foundation.layout.c_2.s(modifier, null, 3)
					val headerViewState = state.value as BasketViewState
					val basketTheme = theme
					// A null theme yields a null header theme here, and basketTheme?.footer below
					// behaves the same way.
					val headerTheme: BasketInfoBarTheme? = basketTheme?.header
					// The header and footer calls share every callback and action, but the header
					// passes response, HEADER and 70, while the footer passes null, FOOTER and 54.
					BasketInfoBar.infoBar(
						headerModifier,
						footerCallbacks,
						headerViewState,
						headerTheme,
						headerState,
						headerActions,
						headerCallbacks,
						footerActions,
						loyaltySummary,
						itemCallbacks,
						BasketThemePosition.HEADER,
						response,
						checkout,
						checkoutActions,
						composerImpl,
						1207964230,
						70,
						0,
					)
					// Only the list gets columnScope.a(modifier, 1.0f, true); the header and
					// footer each get c_2.s(modifier, null, 3).
					val listModifier = columnScope.a(modifier, 1.0f, true)
					val listViewState = state.value as BasketViewState
					// ProductStateNoOpLambda.instance takes a ProductState and does nothing with
					// it.
					BasketItemList.itemList(
						listModifier,
						basketTheme,
						loyaltySummary,
						navigator,
						listViewState,
						recommendations,
						basketViewModel,
						upsellCallbacks,
						upsellActions,
						ProductStateNoOpLambda.instance,
						emptyActions,
						listActions,
						messages,
						composerImpl,
						807703104,
						0,
					)
					BasketInfoBar.infoBar(
						androidx.compose.foundation.layout.c_2.s(modifier, null, 3),
						footerCallbacks,
						state.value as BasketViewState,
						basketTheme?.footer,
						headerState,
						headerActions,
						headerCallbacks,
						footerActions,
						loyaltySummary,
						itemCallbacks,
						BasketThemePosition.FOOTER,
						null,
						checkout,
						checkoutActions,
						composerImpl,
						1207964230,
						54,
						0,
					)
					composerImpl.p(true)
					composerImpl.p(false)
				} else {
					// For an empty basket, emptyBasketMessage is checked first, so when both it
					// and emptyState are set, only the message is shown.
					composerImpl.U(649300889)
					val basketTheme = theme
					if (basketTheme?.emptyBasketMessage != null) {
						composerImpl.U(649277174)
						val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
						val measurePolicy = R.u_2.e(center, false)
						val compoundKey = composerImpl.P
						val localMap: k0_2 = composerImpl.m()
						val materialized = C0.a_2.d(fillMaxSize, composerImpl)
						val constructor = b1.j_2.b
						composerImpl.Y()
						if (composerImpl.O) {
							composerImpl.l(constructor)
						} else {
							composerImpl.h0()
						}
						p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
						p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
						val setCompositeKey = b1.j_2.i
						if (composerImpl.O || composerImpl.K() != compoundKey) {
							C_2.u(compoundKey, composerImpl, compoundKey, setCompositeKey)
						}
						p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
						// basketTheme is known to be non-null here because the branch condition
						// reached emptyBasketMessage through basketTheme?.
						app.ui.compose.UiHelpers.StyledTextField(
							null, null, 0, 0, q4.r.k0(composerImpl, 2131952195), basketTheme.emptyBasketMessage, null,
							null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32719,
						)
						composerImpl.p(true)
						composerImpl.p(false)
					} else if (basketTheme?.emptyState != null) {
						composerImpl.U(649792487)
						// displayUpsell alone is not enough: this layout also needs at least one
						// entry in upsellItems, otherwise the plain empty state in the else branch
						// is used.
						if (basketTheme.emptyState!!.displayUpsell &&
							!((state.value as BasketViewState).upsellItems as Collection<*>).isEmpty()
						) {
							composerImpl.U(649872033)
							val measurePolicy: D_2 = B_2.a(R.o_2.e, C0.b_2.n, composerImpl, 54)
							val compoundKey = composerImpl.P
							val localMap: k0_2 = composerImpl.m()
							val materialized = C0.a_2.d(modifier, composerImpl)
							val constructor = b1.j_2.b
							composerImpl.Y()
							if (composerImpl.O) {
								composerImpl.l(constructor)
							} else {
								composerImpl.h0()
							}
							p0.d_2.Z(measurePolicy, b1.j_2.g, composerImpl)
							p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
							val setCompositeKey = b1.j_2.i
							if (composerImpl.O || composerImpl.K() != compoundKey) {
								C_2.u(compoundKey, composerImpl, compoundKey, setCompositeKey)
							}
							p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
							val emptyModifier = columnScope.a(modifier, 1.0f, true)
							val emptyState: EmptyStateTheme? = basketTheme.emptyState
							val message: LabelTheme? = basketTheme.emptyState!!.message
							val text: String?
							if (message != null) {
								text = message.text
							} else {
								text = null
							}
							composerImpl.U(-1183640295)
							// When message is null or its text is null, the text falls back to
							// string resource 2131952195; for example, a theme with displayUpsell
							// set but no message still shows that string.
							val displayText = text ?: q4.r.k0(composerImpl, 2131952195)
							composerImpl.p(false)
							EmptyStateViews.emptyState(emptyModifier, emptyState, displayText, itemCallbacks, null, composerImpl, 4160, 16)
							// This call requires basketTheme.list to be non-null for its
							// background colour and padding, because the !! dereferences throw
							// otherwise; the list content is built from the state holder, not from
							// a snapshot of its value.
							T5.i_2.d(
								app.ui7.Interpolator2.applyPadding(
									V5.c_2.o(
										androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
										basketTheme.list!!.backgroundColor,
										U_2.a_4,
									),
									basketTheme.list!!.padding,
								),
								null,
								null,
								false,
								null,
								null,
								null,
								false,
								BasketListContentLambda(
									basketTheme,
									loyaltySummary,
									navigator,
									upsellCallbacks,
									upsellActions,
									emptyActions,
									listActions,
									messages,
									state,
									2,
								),
								composerImpl,
								0,
								254,
							)
							composerImpl.p(true)
							composerImpl.p(false)
						} else {
							composerImpl.U(651840781)
							val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
							val emptyState: EmptyStateTheme? = basketTheme.emptyState
							val message: LabelTheme? = basketTheme.emptyState!!.message
							val text: String?
							if (message != null) {
								text = message.text
							} else {
								text = null
							}
							composerImpl.U(-948797162)
							// Uses the same fallback as the upsell branch: the string resource is
							// used when the message or its text is null.
							val displayText = text ?: q4.r.k0(composerImpl, 2131952195)
							composerImpl.p(false)
							// Without upsell, the empty state receives the shared fillMaxSize
							// element in place of columnScope.a(...) and 4166 in place of 4160,
							// and no node is opened, so only p(false) follows.
							EmptyStateViews.emptyState(fillMaxSize, emptyState, displayText, itemCallbacks, null, composerImpl, 4166, 16)
							composerImpl.p(false)
						}
						composerImpl.p(false)
					} else {
						// When theme is null, or has neither emptyBasketMessage nor emptyState,
						// this branch opens and closes an empty group, so an empty basket draws
						// nothing.
						composerImpl.U(652176728)
						composerImpl.p(false)
					}
					composerImpl.p(false)
				}
				composerImpl.p(false)
			}
		}
		return Unit
	}
}
