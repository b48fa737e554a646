/*
 * Implements one reusable single-argument callback whose integer kind selects among 29 numbered
 * behaviours and a fallback draw branch. Each branch casts the argument and the two captured
 * values to the types it expects. Compose callers pass modifier, constraint, disposable-effect,
 * lazy-list, placement, semantics and draw scopes. The login view models pass result objects,
 * which are routed to coroutines launched in a scope obtained from the view model. Other branches
 * resolve type-qualifier data, log a failure or forward an option selection. No state is kept
 * beyond the three constructor fields, and a mismatched kind and argument fails with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks

import anchors.AnchorLinks
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.N_2
import androidx.lifecycle.g0_2
import animation.AnimationEntry
import animation.AnimationTimeState
import animation.BookingFormState
import animation.ComposableSlot
import animation.EffectResult
import animation.LaunchedEffectStep
import blocks.LayoutFunction
import blocks.LayoutHolder
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltInsHelper
import category.CategoryViewModel
import app.product.cell2.ProductContentLambda
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VProductTagCarousel
import com.dorravex.model.vlayout.VRelatedProductsSelector
import com.dorravex.model.vlayout.VReviewCards
import com.dorravex.ui.product.card.legacy.BookmarkView
import D1.ConstraintRef
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineStart as CoroutineStartMode
import coroutines.Pools as DispatcherPool
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor as AnnotationHolder
import drawing.DrawHelpers
import J0.b0_2 as AccountState
import androidx.compose.ui.graphics.Brush
import elements.ScaleHolder2
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier as ScrollNode
import types.nullability.AnnotationFilter
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers as ImageEntry
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo as ImageMapping
import types.nullability.TypeQualifierContext
import messaging.EventChannel
import app.ui.filter.CustomerAccessPayload
import app.ui.filter.CustomerField
import app.ui.filter.CustomerResponseData
import app.ui.filter.FailureResult
import app.ui.filter.GraphResult
import app.ui.filter.GraphSuccess
import app.ui.filter.MultipassData
import app.sdk.util.SdkHelpers
import io.sentry.internal.debugmeta.c_2
import kotlin.collections.C_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope
import x0.a_2 as ComposableLambda
import app.login.AttemptLoginCoroutine
import app.login.EmitLoginErrorsCoroutine
import app.login.EmitLoginSuccessCoroutine
import app.login.ListErrorsEmitter
import app.login.LoginViewModel
import itemlambdas.TagRowContent
import app.login.ResultErrorsEmitter
import app.login3.LoginViewModel as LoginViewModel3
import app.login3.CustomerLoginCoroutine
import app.login3.LoginErrorEmitter
import app.login3.LoginLoadingEmitter
import app.login3.LoginSuccessEmitter
import app.loyalty.EmptyTransactionsItem
import app.loyalty.ReadyState
import app.loyalty.ListIndexLambda
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as DrawScopeHolder2
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import app.shared.ui.AppHelpers
import app.productdetail.ProductDetailViewModel
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType as AnnotationKind
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import androidx.compose.runtime.DisposableEffectScope as ScopeHolder
import p0.V_2 as IntState
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import semantics.SemanticsKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor as AnnotationA
import timber.log.Timber
import animation.AnimationSpec
import kotlin.reflect.jvm.internal.impl.types.KotlinType as SimpleClassType
import app.wishlist2.WishlistRepository as WishlistRepositoryImpl

// Shared one-argument callback: [kind] picks the behaviour, [target] and [extra] hold the captured values.
class ActionLambda(
	@JvmField val kind: Int,
	@JvmField val target: Any?,
	@JvmField val extra: Any?
) : Lambda<Any?>(1), (Any?) -> Any?
{
	/**
	 * The return value depends on the kind. Most branches return Unit. Kind 4 returns an image
	 * entry, kind 5 a Boolean and kind 11 an animation spec. Kinds 2, 14, 15 and 16 return a
	 * dispose result, kinds 12 and 13 their effect objects, and kind 25 whatever TagRowContent
	 * returns. Any kind outside 0..28 falls through to the draw branch.
	 */
	override fun invoke(p1: Any?): Any? = when (kind)
	{
		// The incoming modifier comes first in the chain and the captured one is appended after
		// it. The combined chain then replaces the node's previous modifier outright.
		0 -> (p1 as Modifier2).then(extra as Modifier2).let { (target as LayoutNode).modifier = it; Unit }
		1 -> (p1 as ConstraintScope).let {
			val parent = it.parent
			// Only the top, start and end anchors are linked here; the bottom is left
			// unconstrained.
			c_2.I(it.top, parent.top, 0f, 6)
			AnchorLinks.applyDefaultConstraint(it.start, parent.start)
			// With add-to-wishlist enabled, the end is anchored to the start of the captured
			// reference so the element stops before it. Otherwise it reaches the parent's end.
			AnchorLinks.applyDefaultConstraint(it.end, if ((target as ProductCellOptions).isAddToWishlistEnabled) (extra as ConstraintRef).start else parent.end)
			Unit
		}
		2 -> (p1 as ScopeHolder).let {
			val view = target as PopupLayout
			// The provider is set before updatePosition so the popup is positioned with the new
			// provider. The dispose handler is empty, so nothing is undone when the effect leaves.
			view.positionProvider = extra as PopupPositionProvider
			view.updatePosition()
			it.onDispose { }
		}
		3 -> (p1 as LazyListScope).let {
			val items = target as List<*>
			val size = items.size
			val content = ProductContentLambda(0, items, extra as ProductCellTheme?)
			// Adds one item per entry in the captured list, and an empty list adds none. The
			// content lambda gets the item index along with the list and the optional cell theme.
			it.items(size, itemContent = ComposableLambda.content(ComposableLambda(805035349, content, true)) as @Composable LazyItemScope.(Int) -> Unit)
			Unit
		}
		// Falls back to the captured array when the mapping, its entries or the entry at idx is
		// null. An index outside 0..size-1 yields ImageEntry.NONE instead of throwing, so -1 or
		// size both give NONE.
		4 -> (p1 as Number).toInt().let { idx ->
			(target as ImageMapping?)?.map?.get(idx) ?: run {
				// This path runs only when the mapping lookup gives null. A non-null mapping entry
				// is returned without checking idx against the array.
				val images = extra as Array<ImageEntry>
				if (idx >= 0 && idx <= images.size - 1) images[idx] else ImageEntry.NONE
			}
		}
		5 -> {
			val filter = extra as AnnotationFilter
			val ctx = target as TypeQualifierContext
			(p1 as AnnotationHolder).let {
				when
				{
					// A lazy Java annotation is accepted here without consulting the filter,
					// provided it is freshly supported or the context is type-parameter bounds.
					it is AnnotationA && (it.isFreshlySupportedTypeUseAnnotation || ctx.applicability == AnnotationKind.TYPE_PARAMETER_BOUNDS) -> true
					// Otherwise three things must hold: the filter type's class descriptor exists,
					// it maps to a primitive array type, and the annotation resolves as type-use.
					// Any missing piece gives false, as does a null filter type.
					filter.type != null -> {
						val n = (filter.type as SimpleClassType).constructor.declarationDescriptor
						n != null
							&& BuiltInsHelper.getPrimitiveArrayType(n) != null
							// The target check (its @Target names TYPE) through the resolver's public entry.
							&& (ctx.lazyContext as LazyJavaResolverContext).components.annotationTypeQualifierResolver.isTypeUseAnnotation(it)
					}
					else -> false
				}
			}
		}
		6 -> (p1 as SemanticsPropertyReceiver).let {
			val list = C_2.a(C_2.b())
			// The list is rebuilt on every invocation, so each semantics pass assigns a fresh
			// value under the items key.
			SemanticsKeys.itemsKey.assign(it, list)
			Unit
		}
		// The emitted wishlist item itself is not read. Each emission triggers a new membership
		// test for the captured product id in the view's repository, and the bookmark state is set
		// from that result.
		7 -> (p1 as WishlistItem).let {
			val view = target as BookmarkView
			val repository = view.wishlistRepository
			BookmarkView.updateBookmarked(view, (repository as WishlistRepositoryImpl).containsProduct(extra as String))
			Unit
		}
		// A success with a usable customer id stores it and starts the login. A success without
		// one, or a failure, emits errors. Any other result type does nothing.
		8 -> (p1 as GraphResult).let {
			val vm = target as LoginViewModel
			when
			{
				it is GraphSuccess -> {
					// The id is read from data, then customer, then id. A missing data map, a
					// missing customer field or an empty string all leave ud null and take the
					// error branch.
					val data = it.response.data as CustomerResponseData?
					val ud = ((data?.get("customer") as CustomerField?)?.get("id") as String?)?.toString()?.let { id ->
						if (id.isNotEmpty()) id else null
					}
					if (ud != null)
					{
						// The converted id is both saved under customerId and handed to the login
						// coroutine, so the stored and used ids are the same. It is saved before
						// the coroutine is launched.
						val customer = SdkHelpers.toCustomerId(ud)
						AppHelpers.putStringPref(vm.shopifySharedPreferences.prefs, "customerId", customer)
						val login: suspend CoroutineScopeHolder.() -> Unit = { vm.AttemptLoginCoroutine(customer, extra as String?) }
						// The login coroutine also receives the captured extra as a nullable
						// string. It runs on the background pool, while both error emitters are
						// launched without a dispatcher.
						CoroutineLauncher.launch(g0_2.j(vm), DispatcherPool.background, null, login, 2)
					}
					else
					{
						// No customer id in the response: its errors are reported as the login's.
						val emit: suspend CoroutineScopeHolder.() -> Unit = { ListErrorsEmitter(vm, it).emit() }
						CoroutineLauncher.launch(g0_2.j(vm), null, null, emit, 3)
					}
				}
				it is FailureResult -> {
					val emit: suspend CoroutineScopeHolder.() -> Unit = { ResultErrorsEmitter(vm, it).emit() }
					CoroutineLauncher.launch(g0_2.j(vm), null, null, emit, 3)
				}
				else -> null
			}
			Unit
		}
		// Checks run in order: the response's errors list first, then the payload's
		// customerUserErrors. The login is attempted with the payload and the captured token
		// description only when both lists are empty.
		9 -> (p1 as GraphResult).let {
			val vm = target as LoginViewModel
			when
			{
				it is GraphSuccess ->
					if ((it.response.errors as ArrayList<*>).isNotEmpty())
					{
						val emit: suspend CoroutineScopeHolder.() -> Unit = { ListErrorsEmitter(vm, it).emit() }
						CoroutineLauncher.launch(g0_2.j(vm), null, null, emit, 3)
					}
					else
					{
						// If data is null or has no customerAccessTokenCreateWithMultipass
						// payload, no branch launches anything and the result is dropped.
						val body = it.response.data as MultipassData?
						if ((body?.get("customerAccessTokenCreateWithMultipass") as CustomerAccessPayload?) != null)
							(body?.get("customerAccessTokenCreateWithMultipass") as CustomerAccessPayload?)?.let { payload ->
								if ((payload.get("customerUserErrors") as List<*>).size > 0)
								{
									val emit: suspend CoroutineScopeHolder.() -> Unit = { vm.EmitLoginErrorsCoroutine(payload) }
									CoroutineLauncher.launch(g0_2.j(vm), null, null, emit, 3)
								}
								else
								{
									val login: suspend CoroutineScopeHolder.() -> Unit =
										{ vm.AttemptLoginCoroutine(payload, extra as MultipassTokenDescription) }
									CoroutineLauncher.launch(g0_2.j(vm), DispatcherPool.background, null, login, 2)
								}
							}
					}
				it is FailureResult -> {
					val emit: suspend CoroutineScopeHolder.() -> Unit = { vm.EmitLoginSuccessCoroutine(it) }
					CoroutineLauncher.launch(g0_2.j(vm), null, null, emit, 3)
				}
				else -> null
			}
			Unit
		}
		10 -> (p1 as Placeable.PlacementScope).let { h ->
			val s = (extra as ContentTransform).targetContentZIndex
			val d = target as Placeable
			// The target position is origin (0,0) plus the item's own offset. The z-index is read
			// from state at placement time, not when the lambda is built.
			with(h) { d.place(0, 0, s) }
			Unit
		}
		11 -> (p1 as Transition.Segment<Any?>).let {
			val trans = target as AnimatedContentTransitionScopeImpl<Any?>
			// A state whose size has not been recorded in the scope's map counts as IntSize.Zero.
			val sizes = trans.targetSizeMap
			val initialSize = sizes[it.initialState]?.value ?: IntSize.Zero
			// If the captured spec holds no SizeTransform, a default spring is returned.
			val targetSize = sizes[it.targetState]?.value ?: IntSize.Zero
			((extra as AnimationSpec).transform.value as SizeTransform?)?.createAnimationSpec(initialSize, targetSize)
				?: spring()
		}
		12 -> (p1 as ScopeHolder).let {
			val h = target as BookingFormState
			val entry = extra as AnimationEntry?
			h.items.append(entry)
			// The entry is appended even when null, and the visible flag is raised before the
			// returned time state is built over the same holder and entry.
			h.visible.value = true
			AnimationTimeState(0, h, entry)
		}
		13 -> (p1 as ScopeHolder).let {
			// UNDISPATCHED runs the captured slot's step on the calling thread up to its first
			// suspension before launch returns.
			CoroutineLauncher.launch(
				target as CoroutineScopeHolder,
				null,
				CoroutineStartMode.UNDISPATCHED,
				LaunchedEffectStep(
					extra as ComposableSlot?,
					null
				),
				1
			)
			EffectResult(0)
		}
		14 -> (p1 as ScopeHolder).let { scope ->
			(target as Transition<*>).let { slot ->
				val child = extra as Transition<*>
				slot.addTransition(child)
				// The result removes the child that was just added to the transitions again.
				scope.onDispose { slot.removeTransition(child) }
			}
		}
		15 -> (p1 as ScopeHolder).let { scope ->
			val slot = target as Transition<Any?>
			val animation = extra as Transition<Any?>.DeferredAnimation<*, *>
			// Unlike kinds 14 and 16, nothing is added here; the animation is only removed when
			// the effect is disposed.
			scope.onDispose { slot.removeAnimation(animation) }
		}
		16 -> (p1 as ScopeHolder).let { scope ->
			(target as Transition<Any?>).let { slot ->
				val value = extra as Transition<Any?>.TransitionAnimationState<*, *>
				slot.addAnimation(value)
				// Mirrors kind 14, with the value added to the animations list instead of
				// the transitions.
				scope.onDispose { slot.removeAnimation(value) }
			}
		}
		// Routing matches kind 9, but for the second login view model. Every error path first sets
		// isLoading to false in _uiState before launching its emitter. The success path leaves
		// isLoading unchanged for the login coroutine.
		17 -> (p1 as GraphResult).let { r ->
			val vm = target as LoginViewModel3
			val cs = vm._uiState
			when
			{
				r is GraphSuccess ->
					if ((r.response.errors as ArrayList<*>).isNotEmpty())
					{
						// Retry until the loading flag is cleared atomically.
						while (true)
						{
							// compareAndSet succeeds only if the state still equals the snapshot
							// just read. If another writer changed it in between, the loop reads
							// and copies again, so the concurrent update is not lost.
							val value = cs.value
							if (cs.compareAndSet(value, value.copy(isLoading = false))) break
						}
						CoroutineLauncher.launch(g0_2.j(vm), null, null, LoginLoadingEmitter(vm, null, r), 3)
					}
					else
					{
						val body = r.response.data as MultipassData?
						if ((body?.get("customerAccessTokenCreateWithMultipass") as CustomerAccessPayload?) != null)
							(body?.get("customerAccessTokenCreateWithMultipass") as CustomerAccessPayload?)?.let { payload ->
								if ((payload.get("customerUserErrors") as List<*>).size > 0)
								{
									// The same clear runs before the user-error emitter is
									// launched, so the flag is already off when the errors are
									// emitted.
									while (true)
									{
										val value = cs.value
										if (cs.compareAndSet(value, value.copy(isLoading = false))) break
									}
									CoroutineLauncher.launch(
										g0_2.j(vm),
										null,
										null,
										LoginErrorEmitter(
											vm,
											payload,
											null
										),
										3
									)
								}
								else
									CoroutineLauncher.launch(
										g0_2.j(vm),
										DispatcherPool.background,
										null,
										CustomerLoginCoroutine(vm, payload, extra as MultipassTokenDescription, null),
										2
									)
							}
					}
				r is FailureResult ->
				{
					while (true)
					{
						val value = cs.value
						if (cs.compareAndSet(value, value.copy(isLoading = false))) break
					}
					CoroutineLauncher.launch(g0_2.j(vm), null, null, LoginSuccessEmitter(vm, null, r), 3)
				}
				else -> null
			}
			Unit
		}
		// The value is forwarded only if pending was true, and pending is flipped to false in the
		// same atomic step. A second call before pending is set again is dropped, so each raise of
		// the flag lets one value through, null included.
		18 -> (target as EventChannel).let {
			if (it.pending.compareAndSet(true, false))
				(extra as N_2<Any?>).a(p1)
			Unit
		}
		// The layer block is read from the captured node at each placement, so a changed block
		// takes effect on the next placement.
		19 -> (p1 as Placeable.PlacementScope).let {
			val p = (extra as ScrollNode).layerBlock
			with(it) { (target as Placeable).placeWithLayer(0, 0, layerBlock = p) }
			Unit
		}
		20 -> (p1 as Placeable.PlacementScope).let {
			// The layer block is likewise read from the account state at placement time, and the
			// child is placed at the origin.
			with(it) { (target as Placeable).placeWithLayer(0, 0, layerBlock = (extra as AccountState).layerBlock) }
			Unit
		}
		// Logs the possibly null throwable together with the captured handle. It then turns
		// loading off so the view model does not stay in its loading state after a failed fetch.
		21 -> (p1 as Throwable?).let {
			Timber.e(it, "Could not fetch category by handle: ${target as String}")
			(extra as CategoryViewModel).setLoading(false)
			Unit
		}
		22 -> (p1 as LazyListScope).let {
			val readyState = target as ReadyState
			val transactions = readyState.data.transactions
			// A null list and an empty list both take the else branch, which adds a single
			// empty-state item instead of rows.
			if (transactions != null && !transactions.isEmpty())
				readyState.data.transactions?.let { list ->
					val size = list.size
					// Content types are derived per list index. The key is null, so items are
					// keyed by position.
					val contentType = ListIndexLambda(list, 0)
					val content = ProductContentLambda(1, list, extra as TransactionsTheme?)
					it.items(
						size,
						null,
						contentType,
						ComposableLambda.content(ComposableLambda(
							-632812321,
							content,
							true
						)) as @Composable LazyItemScope.(Int) -> Unit
					)
				}
			else
				it.item(content = EmptyTransactionsItem.instance as @Composable LazyItemScope.() -> Unit)
			Unit
		}
		23 -> (p1 as Placeable.PlacementScope).let {
			// A new layer block wrapping the optional holder is built on every placement.
			val l = LayoutFunction(extra as LayoutHolder?, 0)
			with(it) { (target as Placeable).placeWithLayer(0, 0, layerBlock = l) }
			Unit
		}
		// The callback is called with the captured option's name as its first argument and the
		// selected string as its second.
		24 -> (p1 as String).let {
			(target as (Any?, Any?) -> Any?)(
				(extra as OptionsSelectorItem).optionName,
				it
			)
			Unit
		}
		// Delegates to a TagRowContent built with the same kind number and captured values, and
		// returns its result unchanged.
		25 -> TagRowContent(25, target as ArrayList<*>, extra as VProductTagCarousel?).invoke(p1 as LazyListScope)
		26 -> (p1 as LazyListScope).let {
			val state = target as ProductState
			// The count is 0 when either the product or its related products list is null, so no
			// items are added in those cases. For example, a product with four related products
			// gives 4 items.
			val relatedProducts = state.let { s ->
				val mvar = s.product
				(if (mvar != null) mvar.relatedProducts else null)?.size ?: 0
			}
			val theme = extra as VRelatedProductsSelector?

			it.items(
				relatedProducts,
				itemContent = ComposableLambda.content(ComposableLambda(
					-646214138,
					ProductContentLambda(3, state, theme),
					true
				)) as @Composable LazyItemScope.(Int) -> Unit
			)
			Unit
		}
		27 -> (p1 as LazyListScope).let {
			val s = target as JudgeMeResponse
			// One item is added per review in the captured response. The content gets the optional
			// card theme and the whole response.
			val size = s.reviews.size
			// Each item calls the composable lambda itself: Kotlin's cast of the runtime's lambda to a
			// four-argument function reads its arity as 2 and throws.
			val content = ComposableLambda(1987019869, ProductContentLambda(4, extra as VReviewCards?, s), true)
			it.items(
				size,
				itemContent = { i -> content.invoke(this, i, androidx.compose.runtime.currentComposer, 0) }
			)
			Unit
		}
		// Number.toInt truncates, so 2.7 becomes 2. The view model receives the value read back
		// from the state after the update, not the raw argument.
		28 -> (p1 as Number).toInt().let { c ->
			(target as IntState).let { s ->
				s.i(c)
				(extra as ProductDetailViewModel).setQuantity(s.g())
				Unit
			}
		}
		else -> (p1 as DrawScopeHolder2).let {
			// Content is drawn first, so the shape is painted over it with the captured brush,
			// which may be null.
			it.drawContent()
			DrawHelpers.drawShape(it, (target as ScaleHolder2).shape, extra as Brush?, 0f, null, 60)
			Unit
		}
	}
}
