/*
 * A single one-argument function object that runs one of thirty unrelated jobs, chosen by the
 * integer branch fixed at construction (0 to 28, plus a fallback for any other number). The two
 * captured values are cast to whatever that branch needs each time invoke runs. A mismatched
 * pairing of branch and captures therefore fails with ClassCastException only when the function is
 * called, not when it is built. Branches cover drawing, scroll and fling handling, navigation
 * options, market selection, product links and add-to-basket, wishlist events, paging load states,
 * future completion and item placement. Most return Unit; a few return a view, a string or a list.
 */
package app.keys

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import androidx.compose.ui.graphics.asComposePath
import app.feed.FeedItemsContent
import app.prefs.ProductItem
import app.page.PublishAddToCartState
import app.page.PageFragment
import app.product.state.ProductFragment
import app.product.state.ProductLoadCoroutine
import app.product.state.ProductUiState
import androidx.compose.runtime.State
import app.productdetail.AddToBasketLambda
import app.productdetail.ProductDetailFragment
import app.productdetail.ViewState as VariationTrayState
import settings.MarketViewModel
import app.ui.listeners.ButtonClickListener
import app.wishlist.AddToBasketResult
import app.wishlist.DisplayVariationSelectionSheet
import app.wishlist.WishlistEvent
import app.wishlist.WishlistFragment
import com.dorravex.model.config.MarketsConfigTheme
import com.dorravex.model.shared.PageContent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.model.theme.wishlist.WishlistTheme
import com.dorravex.model.vlayout.VSingleVariationSelector
import com.dorravex.ui.views.VennButton
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import timber.log.Timber
import E5.b
import E5.c
import Q.b
import c1.e
import pk.z
import Z0.a_4
import Z0.b
import Q3.d
import Q3.e
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Player
import androidx.paging.LoadType
import androidx.paging.CombinedLoadStates
import androidx.navigation.NavController
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.ViewConfiguration
import kotlinx.coroutines.Deferred

/**
 * Function1 shared by several call sites; [branch] selects the behaviour and
 * [capturedFirst] / [capturedSecond] hold the values it works on.
 */
class NavigationEvent(
	@JvmField val branch: Int,
	@JvmField val capturedFirst: Any?,
	@JvmField val capturedSecond: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
	/**
	 * Fixes the branch at 2, so the selector and callback land in the two slots that branch reads.
	 */
	constructor(selector: VSingleVariationSelector, function: Function1<*, *>) : this(2, selector, function)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?): Any? {
		// Any branch number outside 0..28 is not rejected: it falls through to the item-placement
		// case at the end.
		return when (this.branch) {
			0 -> {
				val drawScope = p1 as ContentDrawScope
				// The content first, then the captured path filled with the captured brush (alpha,
				// style, colour filter and blend mode at their defaults).
				drawScope.drawContent()
				drawScope.drawPath((capturedFirst as J0.j_2).a.asComposePath(), capturedSecond as J0.q_2)
				Unit
			}

			// The argument is ignored; the work is a call on the first capture with the second
			// capture as its argument.
			1 -> {
				(capturedFirst as MutableInteractionSource).b(capturedSecond as Interaction)
				Unit
			}

			// The product state reaches the callback only when the selector has options with
			// restock notifications enabled; null options count as disabled.
			2 -> {
				val productState = p1 as ProductState
				val options = (capturedFirst as VSingleVariationSelector).options
				if (options?.enableRestockNotifications == true) {
					(capturedSecond as Function1<ProductState, Any?>).invoke(productState)
				}
				Unit
			}

			// The string goes into the first holder and the second holder is set to true in the
			// same call, so each new text also raises the flag.
			3 -> {
				val text = p1 as String
				(capturedFirst as p0.Y_2<Any?>).value = text
				(capturedSecond as p0.Y_2<Any?>).value = true
				Unit
			}

			4 -> {
				(capturedFirst as O.x).a.m(capturedSecond as O.D_2)
				Unit
			}

			// The pointer change is fed to the velocity tracker first, and only then is a velocity
			// computed from the density read from the node, used for both axes.
			5 -> {
				val coordinates = p1 as V0.p_2
				val scope = capturedFirst as VelocityTracker
				io.sentry.config.a_2.j(scope, coordinates.change)
				val localDensity = c1.k0_2.q
				val node = capturedSecond as O.l0_2
				val density = (b1.f_2.i(node, localDensity) as ViewConfiguration).e()
				val size = scope.b(V5.c_2.h(density, density))
				scope.c()
				val channel = node.t
				// Without a channel on the node nothing is sent, although the tracker has still
				// been updated and reset.
				if (channel != null) {
					// NaN components become 0 before packing, so a result of (NaN, 3.5) is sent as
					// (0, 3.5).
					val packed = V5.c_2.h(
						if (x1.o_2.b(size).isNaN()) 0.0f else x1.o_2.b(size),
						if (x1.o_2.c(size).isNaN()) 0.0f else x1.o_2.c(size)
					)
					channel.c(O.Q_2(packed))
				}
				Unit
			}

			6 -> {
				val offset = (p1 as O.O_2).a
				val node = capturedSecond as O.s0_2
				// The offset is negated when node.C is set, and then only the component matching
				// the node's orientation is kept as delta.
				val adjusted = I0.c_2.j(offset, if (node.C) -1.0f else 1.0f)
				val orientation = node.y
				val delta: Float = if (orientation == O.y0.Vertical) {
					I0.c_2.f(adjusted)
				} else {
					I0.c_2.e(adjusted)
				}
				val handler = capturedFirst as f0.w_2
				// handler.a picks the target call (r for 0, q for anything else) and the owner
				// type; both paths write the result to m and reset n to 0.
				when (handler.a) {
					0 -> {
						val target = handler.b as O.v_2
						val owner = target.o as f0.v_2
						val value = target.r(delta)
						val state = owner.a
						(state.m as p0.b0_2).i(value)
						(state.n as p0.b0_2).i(0.0f)
					}

					else -> {
						val target = handler.b as O.v_2
						val owner = target.o as n0.n_2
						val value = target.q(delta)
						val state = owner.a
						(state.m as p0.b0_2).i(value)
						(state.n as p0.b0_2).i(0.0f)
					}
				}
				Unit
			}

			7 -> {
				val offset = (p1 as O.O_2).a
				// The orientation of the second capture selects argument 1 or 2 for the same call
				// on the offset.
				val scrolled = if ((capturedSecond as O.g1_2).d == O.y0.Horizontal) {
					I0.c_2.a(0.0f, 1, offset)
				} else {
					I0.c_2.a(0.0f, 2, offset)
				}
				val scrollLogic = (capturedFirst as O.d1).a
				// g is set to 1 before either path runs; the overscroll path passes it on
				// explicitly.
				scrollLogic.g = 1
				val overscroll = scrollLogic.b
				// The overscroll handler is used only when one exists and a.d() or a.c() reports
				// true; otherwise the scroll goes through O.g1_2.a directly.
				if (overscroll != null && (scrollLogic.a.d() || scrollLogic.a.c())) {
					overscroll.e(scrolled, scrollLogic.g, scrollLogic.j)
				} else {
					O.g1_2.a(scrollLogic, scrollLogic.h, scrolled, 1)
				}
				Unit
			}

			8 -> {
				val floatState = capturedFirst as O.I1_2
				// The pending amount is read and the field cleared before the callback runs, so a
				// callback that re-enters sees 0 and each amount is delivered once; for example,
				// 12.5 pending leaves 0 in the field and passes 12.5.
				val pending = floatState.e
				floatState.e = 0.0f
				(capturedSecond as Function1<Float, Any?>).invoke(pending)
				Unit
			}

			9 -> {
				// NavOptionsBuilder keeps its builders and fields private: its public anim and popUpTo
				// do these steps (anim values start at -1; popUpTo is set only when the controller's
				// current entry is not in the destination's hierarchy, not inclusive until its
				// builder says so).
				val options = p1 as androidx.navigation.NavOptionsBuilder
				options.anim(O3.b_2.g)
				val destination = capturedFirst as androidx.navigation.NavDestination
				// Only a graph destination can add popUpTo; a plain destination gets the
				// animations alone.
				if (destination is androidx.navigation.NavGraph) {
					val controller = capturedSecond as NavController
					// hierarchy holds the destination and its parents. When the controller has no
					// current entry, no element equals null, so popUpTo the start destination is
					// applied.
					val inHierarchy = destination.hierarchy
						.any { it == controller.currentBackStackEntry?.destination }
					if (!inHierarchy) {
						val startId = controller.graph.findStartDestination().id
						options.popUpTo(startId, O3.b_2.h)
					}
				}
				Unit
			}

			// Returns a country name for the code: the configured displayTitle of the matching
			// market when there is one, otherwise the locale's name for the country.
			10 -> {
				val countryCode = p1 as String
				val locale = capturedSecond as Locale
				val marketViewModel = capturedFirst as MarketViewModel
				val market = marketViewModel.state.value.possibleMarketsConfigList
					.firstOrNull { it.countryCode == countryCode }
				if (market != null) {
					val displayTitle = market.displayTitle
					if (displayTitle != null) {
						return displayTitle
					}
				}
				val language = locale.language
				// The name is in the language of `locale`; under an English locale, for example,
				// code "FR" gives "France".
				Locale(language, countryCode).getDisplayCountry(locale)
			}

			11 -> {
				val displayString = p1 as String
				val countrySeparator = (capturedSecond as MarketsConfigTheme).countrySeparator
				val marketViewModel = capturedFirst as MarketViewModel
				// Matches on country code or display title, so a title returned by branch 10 from
				// displayTitle resolves back to the same market.
				val market = marketViewModel.state.value.possibleMarketsConfigList
					.firstOrNull { it.countryCode == displayString || it.displayTitle == displayString }
				// With several languages and a non-empty default, the default wins. Otherwise the
				// first code is used: ["de","fr"] with default "fr" gives "fr", while ["de"] with
				// default "fr" gives "de".
				val languageCode: String? = market?.let {
					if (it.languageCodes.size > 1 && it.defaultLanguageCode.length > 0) {
						it.defaultLanguageCode
					} else {
						it.languageCodes.firstOrNull()
					}
				} ?: market?.languageCodes?.firstOrNull()
				// Compare-and-set retry loop: each attempt rebuilds the new state from the value
				// just read, so a concurrent writer between the read and the set causes a retry
				// instead of a lost update.
				while (true) {
					val flow = marketViewModel.mutableState
					val current = flow.value
					val state = current
					val selectedMarket = state.userSelectedValue
					// When no language was found, the view model's current language code is used.
					val codes = listOf(languageCode ?: marketViewModel.getLanguageCode())
					val currencyCode = market?.currencyCode ?: ""
					// With no matching market, country and currency become empty strings, while
					// the store key keeps the currently selected one.
					val newCountryCode = market?.countryCode ?: ""
					val storeKey = market?.storeKey ?: state.userSelectedValue.storeKey
					if (flow.compareAndSet(
							current,
							state.copy(
								userSelectedValue = selectedMarket.copy(
									storeKey = storeKey,
									countryCode = newCountryCode,
									currencyCode = currencyCode,
									languageCodes = codes
								)
							)
						)
					) {
						break
					}
				}
				Unit
			}

			12 -> {
				val controller = capturedFirst as NavController
				val lifecycleOwner = capturedSecond as LifecycleOwner
				// The observer is moved only when the owner changes. Removing it from the previous
				// owner first keeps it registered on one lifecycle at a time. NavController keeps the
				// owner and observer private; its public setLifecycleOwner does this move.
				controller.setLifecycleOwner(lifecycleOwner)
				I.o0_2(1)
			}

			13 -> {
				I.M_2(5, capturedFirst, capturedSecond)
			}

			// A null paging collection gives an item count of 0, so no items are added to the list
			// scope.
			14 -> {
				val lazyListScope = p1 as S.q_2
				val pagingItems = capturedFirst as R3.c_2?
				val itemCount = pagingItems?.c() ?: 0
				val content = FeedItemsContent(6, capturedSecond, pagingItems)
				S.q_2.a(lazyListScope, itemCount, null, x0.a_2(209337707, content, true), 6)
				Unit
			}

			// Handles a page link. Without a product it opens the link as given, which requires a
			// non-null config. Add-to-basket and buy-now publish the add-to-cart state in the view
			// model scope. Share builds a share URL, and any other type links with the product.
			15 -> {
				val linkConfig = p1 as LinkConfig?
				val pageData = capturedSecond as p0.Y_2<*>
				val productState = (pageData.value as PageContent).displayData.productState
				val productFragment = capturedFirst as PageFragment
				if (productState == null) {
					productFragment.buttonLinker.openLink(linkConfig!!)
				} else if (linkConfig?.type != LinkConfigType.AddToBasket && linkConfig?.type != LinkConfigType.BuyNow) {
					val currentProductState = (pageData.value as PageContent).displayData.productState
					if (currentProductState != null) {
						if (linkConfig?.type == LinkConfigType.ShareProduct) {
							val buttonLinker = productFragment.buttonLinker
							val viewModel = productFragment.viewModel
							val productUrl = viewModel.pageContentView.value.displayData.productState?.productUrl
							// The page service's share URL for the product goes straight to the router's
							// share sheet, as the page's share button does (ProductPageCallbacks 2).
							productFragment.router.share(viewModel.pageService.buildShareUrl(productUrl.orEmpty()))
						} else {
							val buttonLinker = productFragment.buttonLinker
							buttonLinker.link(linkConfig!!, ProductItem(currentProductState))
						}
					}
				} else {
					val viewModel = productFragment.viewModel
					viewModel.viewModelScope.launch { PublishAddToCartState(viewModel, null, null, emptyList()).run() }
				}
				Unit
			}

			// With null load states the source states start from Q3.G_2.f, and the mediator states
			// stay null.
			16 -> {
				val loadStates = p1 as CombinedLoadStates?
				val sourceStates = loadStates?.d ?: Q3.G_2.f
				val mediatorStates = loadStates?.e
				val loadType = capturedFirst as LoadType
				val newState = Q3.E_2.c
				// The three load types each place newState in a different argument position of the
				// same call; any other ordinal throws.
				val updatedStates = when (loadType.ordinal) {
					0 -> Q3.G_2.a(sourceStates, newState, null, null, 6)
					1 -> Q3.G_2.a(sourceStates, null, newState, null, 5)
					2 -> Q3.G_2.a(sourceStates, null, null, newState, 3)
					else -> throw NoWhenBranchMatchedException()
				}
				// L5.a_2 is Auth0's client; paging's load-state collection is the second class R8 named L5.a
				L5.a_2_b.G(capturedSecond as L5.a_2_b, loadStates, updatedStates, mediatorStates)
			}

			// Requests the product by id and then starts ProductLoadCoroutine in the same view
			// model scope.
			17 -> {
				val productId = p1 as String
				val productFragment = capturedFirst as ProductFragment
				productFragment.viewModel.requestProduct(productId, null)
				val scope = productFragment.viewModel.viewModelScope
				pk.J_2.B(scope, null, null, ProductLoadCoroutine(capturedSecond as M.H0_2), 3)
				Unit
			}

			// Same link handling as branch 15 for the product screen, except that nothing happens
			// without a product and add-to-basket goes to the view model directly.
			18 -> {
				val linkConfig = p1 as LinkConfig?
				val productState = ((capturedFirst as p0.Y_2<*>).value as ProductUiState).data.productState
				if (productState != null) {
					val type = linkConfig?.type
					val productFragment = capturedSecond as ProductFragment
					if (type != LinkConfigType.AddToBasket && linkConfig?.type != LinkConfigType.BuyNow) {
						if (linkConfig?.type == LinkConfigType.ShareProduct) {
							val buttonLinker = productFragment.buttonLinker
							val viewModel = productFragment.viewModel
							val productUrl = viewModel.state.value.data.productState?.productUrl
							productFragment.router.share(viewModel.pageService.buildShareUrl(productUrl.orEmpty()))
						} else {
							val buttonLinker = productFragment.buttonLinker
							buttonLinker.link(linkConfig!!, ProductItem(productState))
						}
					} else if (productFragment.viewModel.state.value.userInputData.selectedVariation != null) {
						val viewModel = productFragment.viewModel
						val variationId = productFragment.viewModel.state.value.userInputData
							.selectedVariation?.id
						viewModel.addToBasket(variationId)
					} else {
						productFragment.viewModel.addToBasket()
					}
				}
				Unit
			}

			19 -> {
				// WindowInsetsHolder is internal to foundation-layout.
				@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
				val insetsHolder = capturedFirst as R.M0_2
				val view = capturedSecond as View
				// The holder counts users of its listener, so it is installed only on the first call
				// and later calls just increment the count. The holder keeps the count and the
				// listener private; its public incrementAccessors does these steps.
				@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
				insetsHolder.incrementAccessors(view)
				I.M_2(6, insetsHolder, view)
			}

			// Builds a video view with controls hidden and the player taken from the ref. Any
			// exception, including the cast when the ref holds null or something other than a
			// Player, is logged and replaced by an empty View, so a view is always returned.
			20 -> {
				val viewContext = capturedFirst as Context
				try {
					val playerView = PlayerView(viewContext)
					val playerRef = capturedSecond as Ref.ObjectRef<*>
					playerView.useController = false
					playerView.resizeMode = 4
					playerView.player = playerRef.element as Player
					playerView
				} catch (e: Exception) {
					Timber.e(e, "Error creating PlayerView")
					View(viewContext)
				}
			}

			// The button text comes from a string resource, and the click listener receives both
			// captures under tag 4.
			21 -> {
				val context = p1 as Context
				val button = VennButton(context)
				val text = context.getString(2131951656)
				button.buttonText = text
				button.setOnClickListener(ButtonClickListener(4, capturedFirst, capturedSecond))
				button
			}

			// Events other than these two are ignored. A wishlist tray theme of "einstein" opens
			// product options; any other value, or a null theme, shows the variation selector.
			22 -> {
				val event = p1 as WishlistEvent
				val wishlistFragment = capturedFirst as WishlistFragment
				if (event is AddToBasketResult) {
					wishlistFragment.addToBasketViewUtil.showAddToBasketResult(event.result)
				} else if (event is DisplayVariationSelectionSheet) {
					val theme = (capturedSecond as ThemeStyle<*>).theme as WishlistTheme?
					if (theme?.variationTray == "einstein") {
						wishlistFragment.navigator().openProductOptions(event.productId)
					} else {
						wishlistFragment.navigator().showVariationSelector(event.productId)
					}
				}
				Unit
			}

			// Pairs each item on the line with constraints for its span range. For example, a line
			// starting at item 10 with spans [2,1,3] gives items 10, 11 and 12 with ranges
			// starting at 0, 2 and 3.
			23 -> {
				val lineIndex = (p1 as Number).toInt()
				val line = (capturedFirst as T.x).b(lineIndex)
				val spans = line.c as List<*>
				val result = ArrayList<Pair<Int, x1.a_2>>(spans.size)
				var itemIndex = line.b
				var startSpan = 0
				for (i in 0 until spans.size) {
					val span = (spans[i] as T.b_2).a.toInt()
					val constraints = (capturedSecond as T.n_2).a(startSpan, span)
					result.add(Pair(itemIndex, x1.a_2(constraints)))
					itemIndex++
					startSpan += span
				}
				result
			}

			24 -> {
				val error = p1 as Throwable?
				val completer = capturedFirst as CallbackToFutureAdapter.Completer<Any?>
				// A null error means success and completes with the produced value. A cancellation
				// cancels the future, any other error fails it.
				// The completer keeps its future and fields private: its public setCancelled,
				// setException and set do these steps (clearing its fields only when they succeed).
				if (error != null) {
					if (error is CancellationException) {
						completer.setCancelled()
					} else {
						completer.setException(error)
					}
				} else {
					// On success the value is taken from the captured Deferred's z().
					completer.set((capturedSecond as Deferred<*>).z())
				}
				Unit
			}

			25 -> {
				val stateHolder = capturedFirst as U.V_2
				// The second capture is removed from the holder's collection c before the result
				// is built from both.
				stateHolder.c.remove(capturedSecond)
				I.M_2(7, stateHolder, capturedSecond)
			}

			26 -> {
				val variationState = p1 as ProductVariationState
				val variationTrayTheme = capturedFirst as VariationSelectorTrayTheme?
				val addToBasketAction = variationTrayTheme?.addToBasket
				val fragment = capturedSecond as ProductDetailFragment
				// When the tray theme defines an add-to-basket action, picking a variation adds it
				// directly instead of only selecting it.
				// The view model adds the variation whose id it is given (else the selected one) and
				// hands the result to the fragment, which shows it and closes the tray.
				if (addToBasketAction == null) {
					fragment.viewModel.selectVariation(variationState)
				} else {
					fragment.viewModel.addToBasket(variationState.id, AddToBasketLambda(0, fragment))
				}
				Unit
			}

			// A tray state whose product has variations selects the variation and then adds it
			// with AddToBasketLambda(1). A null product state or null variations only selects.
			27 -> {
				val variationState = p1 as ProductVariationState
				val variations = ((capturedSecond as State<*>).value as VariationTrayState).productState?.variations
				val fragment = capturedFirst as ProductDetailFragment
				if (variations != null) {
					fragment.viewModel.selectVariation(variationState)
					fragment.viewModel.addToBasket(variationState.id, AddToBasketLambda(1, fragment))
				} else {
					fragment.viewModel.selectVariation(variationState)
				}
				Unit
			}

			// Forwards a non-null variation to another NavigationEvent, whose own branch decides
			// what happens; the argument p1 is ignored.
			28 -> {
				val variationState = capturedFirst as ProductVariationState?
				if (variationState != null) {
					(capturedSecond as NavigationEvent).invoke(variationState)
				}
				Unit
			}

			else -> {
				// the placing functions of Z0.V_2 take the scope first: the block's argument is the PlacementScope
				val placementScope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
				val items = capturedFirst as ArrayList<*>
				val measureResult = capturedSecond as V.k
				for (index in 0 until items.size) {
					val item = items[index] as V.p_2
					// k stays -1 until the item has been positioned; placing before that throws.
					if (item.k == -1) {
						throw IllegalArgumentException("position() should be called first")
					}
					val placeables = item.c
					for (i in 0 until placeables.size) {
						val placeable = placeables[i] as Z0.W_2
						val isVertical = item.d
						// The placeable's main-axis size is b for vertical items and a_4
						// otherwise.
						val mainAxisSize = if (isVertical) placeable.b else placeable.a_4
						var offset = item.l
						item.h.a(i, item.b)
						// Mirror the offset when the layout is reversed
						if (measureResult.l) {
							val x = if (isVertical) {
								(offset shr 32).toInt()
							} else {
								item.k - (offset shr 32).toInt() - mainAxisSize
							}
							offset = T5.m_2.c(
								x,
								if (isVertical) item.k - (offset and 0xffffffffL).toInt() - mainAxisSize
								else (offset and 0xffffffffL).toInt()
							)
						}
						// The offset is combined with measureResult.i before the placeable is
						// placed.
						Z0.V_2.i(placementScope, placeable, x1.h_2.c(offset, measureResult.i))
					}
				}
				measureResult.a.s.value
				Unit
			}
		}
	}
}
