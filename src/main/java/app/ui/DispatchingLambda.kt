/*
 * Bundles twenty-four unrelated one-argument callbacks behind one class: invoke picks a body by
 * the variant number and reads that body's inputs from four untyped capture slots, casting each
 * slot to the type it expects. The bodies cover several jobs: filling lazy lists and rows,
 * handling a login or signup result, stepping animations, wiring lifecycle and component
 * observers, and handling a store selection on the map. Whoever builds an instance must put the
 * right objects in the right slots for the chosen variant. A wrong type surfaces only when invoke
 * runs, as a ClassCastException. Most bodies return Unit, but variants 6, 13, 17, 19 and 21 return
 * values their callers consume.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import app.actions.ActionCallback
import account.address.AddressListFragment
import account.address.AddressListLazyContent
import account.address.AddressListState
import account.address.AddressListTopBarContent
import app.blog.categories.BrandItemCallback
import app.blog2.ItemRenderLambda
import dorravex.brands.ui.FavouriteBrandsSlotItem
import app.shared.ui.AppHelpers
import app.sdk.util.SdkHelpers
import app.filter.FilterGroup2
import app.filter.FilterOption
import app.filter.FilterViewModel
import app.gallery.Ready
import app.gallery.SubscriptionManagementFragment
import app.occasions.ReadyRecommendations
import app.listitems.ProductCardHolder
import app.loyalty.ListIndexLambda
import app.login.CheckBoxSubmitAction
import app.login.Credential
import app.login.ListErrorEmitter
import app.login.SignupErrorCollector
import app.ui.filter.CustomerField
import app.ui.filter.CustomerResponseData
import app.ui.filter.FailureResult
import app.ui.filter.GraphResult
import app.ui.filter.GraphSuccess
import app.login.LoginViewModel
import app.login.ServerErrorEmitter
import app.productdetail.ProductDetailFragment
import app.productdetail.ProductLoader
import app.productdetail.ViewState as ProductViewState
import app.repository.CardPlacement
import app.render.ItemRenderHolder
import app.search.ui.BrandActionHandler
import app.serial.SerialNumber
import app.storelocations.StoreLocatorViewModel
import app.support.LoginCheckHolder
import app.ui.bridge.ActionLambda
import app.ui.bridge.WidgetListAction
import app.variation.LabelThemeComposable
import com.google.android.gms.maps.model.LatLng
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.config.AddressListTheme
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.basket.CheckBoxStatus
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import io.sentry.android.navigation.SentryNavigationListener
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import J0.y
import I.a
import I.b
import I.e
import O.a
import O3.a
import k1.a
import Z0.U
import Z0.e
import timber.log.Timber
import a0.b
import a0.d
import a0.e
import a0.t
import a0.u
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import com.google.maps.android.compose.CameraPositionState
import androidx.navigation.NavDestination
import androidx.navigation.NavController
import androidx.compose.animation.core.AnimationScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService

// One-argument function whose body is chosen by [variant]; the four captures hold its state.
class DispatchingLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Selects the body in invoke; 0 to 22 each have their own branch, and every other value,
     * negative ones included, falls into the last branch, which handles a StoreLocationResponse.
     */
    @JvmField val variant: Int
    /**
     * The four capture slots carry no fixed meaning: each variant gives them its own types and
     * roles, so the slot order of a caller and of the matching branch must agree.
     */
    @JvmField val firstCapture: Any?
    @JvmField val secondCapture: Any?
    @JvmField val thirdCapture: Any?
    @JvmField val fourthCapture: Any?

    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        fourthCapture: Any?,
        variant: Int
    ) : super(1) {
        // General constructor: fills the slots in argument order, so the caller alone decides
        // which variant the captures suit; variant 0 can only be built through it.
        this.variant = variant
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
    }

    /**
     * Fixed to variant 1; the arguments do not land in slot order: list goes to the first slot,
     * viewModel to the second, onOptionSelected to the third and style to the fourth, which is the
     * layout branch 1 reads.
     */
    constructor(
        list: List<*>?,
        style: BottomSheetStyle?,
        viewModel: FilterViewModel?,
        onOptionSelected: ((FilterGroup2, FilterOption?) -> Unit)?
    ) : super(1) {
        this.variant = 1
        this.firstCapture = list
        this.fourthCapture = style
        this.secondCapture = viewModel
        this.thirdCapture = onOptionSelected
    }

    /**
     * Fixed to variant 7; here the slots follow argument order, matching how branch 7 reads list,
     * title, carousel and click function.
     */
    constructor(
        list: List<*>?,
        title: String?,
        carousel: VRelatedProductsCarousel?,
        function: Function1<*, *>?
    ) : super(1) {
        this.variant = 7
        this.firstCapture = list
        this.secondCapture = title
        this.thirdCapture = carousel
        this.fourthCapture = function
    }

    /**
     * Dispatches on variant; the argument p1 is cast per branch as well, so an instance must only
     * be invoked with the argument type its variant expects.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.variant) {
            // Finds the filter group that owns an option with the same id as the picked one, marks
            // that group selected on the view model, then calls the callback with the group and
            // the option held in the fourth slot, not with p1.
            0 -> {
                val option = p1 as FilterOption
                for (group in this.firstCapture as List<FilterGroup2>) {
                    // Matches by id, not by identity, so a copy of an option still finds its
                    // group.
                    val match = group.options.find { it.id == option.id }
                    if (match != null) {
                        (this.secondCapture as FilterViewModel).setGroupSelected(group)
                        (this.thirdCapture as (FilterGroup2, FilterOption?) -> Unit)
                            .invoke(group, this.fourthCapture as FilterOption?)
                        // Stops at the first matching group; if two groups share an option id,
                        // only the earlier one in the list is selected.
                        return Unit
                    }
                }
                // Reached when no group holds an option with that id, including when the group
                // list is empty.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
            // Adds one row per option of every group whose id is "venn_sort_order"; for example,
            // two such groups with 3 and 2 options give a flat list of 5 rows, in group order.
            1 -> {
                val lazyColumn = p1 as S.q_2
                val sortGroups = (this.firstCapture as List<FilterGroup2>)
                    .filter { it.id == "venn_sort_order" }
                // Sized to the number of matching groups, since exactly one options list is added
                // per group.
                val values = ArrayList<List<FilterOption>>(sortGroups.size)
                for (group in sortGroups) values.add(group.options)
                // every option of every sort-order group, as one list
                val list = values.flatten()
                val count = list.size
                // The flat option list is handed to the content-type function, so each row's type
                // is derived from the same list that drives the count.
                val contentType = WidgetListAction(2, list as ArrayList<Any?>)
                val onOptionSelected = this.thirdCapture as ((FilterGroup2, FilterOption?) -> Unit)?
                val style = this.fourthCapture as BottomSheetStyle?
                val groups = this.firstCapture
                val viewModel = this.secondCapture as FilterViewModel?
                val content = ListItemsLambda(list, style, groups, viewModel, onOptionSelected)
                // The row content lambda receives the flat list plus the original group list,
                // style, view model and callback, so a row can map its option back to its group.
                val composable = x0.a_2(-632812321, content, true)
                (lazyColumn as S.g_2).T0(count, null, contentType, composable)
                return Unit
            }
            // Handles the result of a customer create request; each outcome is passed to a
            // coroutine on the view model's scope, so this body itself never blocks.
            2 -> {
                val result = p1 as GraphResult
                val viewModel = this.firstCapture as LoginViewModel
                // The response data is cast and read three times from the same object; a missing
                // data object leaves both customer and errors null.
                if (result is GraphSuccess) {
                    val data = result.response.data as CustomerResponseData?
                    val customer = data?.getData()?.get("customer") as CustomerField?
                    val data2 = result.response.data as CustomerResponseData?
                    val errors = data2?.getData()?.get("customerUserErrors") as List<*>?
                    if (errors != null) {
                        val data3 = result.response.data as CustomerResponseData?
                        val errorCount = (data3?.getData()?.get("customerUserErrors") as List<*>?)?.size
                        // When the errors list exists, errorCount is its size, so the !! cannot
                        // fail here; a non-empty list ends the branch before any customer is
                        // saved.
                        if (errorCount!! > 0) {
                            // Launches the signup error collector with the view model and the
                            // whole result, then returns, so a customer also present in the same
                            // response is ignored.
                            pk.J_2.B(
                                viewModel.viewModelScope, null, null,
                                SignupErrorCollector(viewModel, result), 3
                            )
                            return Unit
                        }
                    }
                    if (customer != null) {
                        // The customer map must hold a String under "id", otherwise the cast
                        // throws before anything is stored.
                        val id = customer["id"] as String
                        val customerId = SdkHelpers.toCustomerId(id)
                        Timber.e("Saving new customer $customerId to the preferences and platform")
                        // The customer id is stored before the username; both writes finish before
                        // the submit coroutine is launched, so that coroutine can read them.
                        AppHelpers.putStringPref(viewModel.shopifySharedPreferences.prefs, "customerId", customerId)
                        val username = customer["email"] as String?
                        AppHelpers.putStringPref(viewModel.shopifySharedPreferences.prefs, "username", username)
                        // Launches the submit action with the two credentials and the checkbox
                        // status held in slots two to four; unlike the error paths, it passes a
                        // dispatcher argument.
                        pk.J_2.B(
                            viewModel.viewModelScope, pk.T_2.c, null,
                            CheckBoxSubmitAction(
                                viewModel,
                                this.secondCapture as Credential,
                                this.thirdCapture as Credential,
                                this.fourthCapture as CheckBoxStatus?
                            ), 2
                        )
                    } else {
                        // Success with no errors and no customer still counts as a failure and
                        // goes to the list error emitter.
                        pk.J_2.B(
                            viewModel.viewModelScope, null, null,
                            ListErrorEmitter(viewModel, result), 3
                        )
                    }
                } else if (result is FailureResult) {
                    // Results that are neither GraphSuccess nor FailureResult are ignored.
                    pk.J_2.B(
                        viewModel.viewModelScope, null, null,
                        ServerErrorEmitter(viewModel, result), 3
                    )
                }
                // Also reached when the errors list is present but empty, after the customer path
                // has run.
                return Unit
            }
            // Fills a lazy column with one product card per list element, using the style, blog
            // tags and render holder from the other slots.
            3 -> {
                val lazyColumn = p1 as S.q_2
                val list = this.firstCapture as List<*>
                val count = list.size
                val renderHolder = this.fourthCapture as ItemRenderHolder?
                val style = this.secondCapture as BottomSheetStyle?
                val tags = this.thirdCapture as BlogCategoryTags?
                val content = ProductCardHolder(style, list, tags, renderHolder, 1)
                // Passes no key function, so rows are identified by position only.
                S.q_2.a(lazyColumn, count, null, x0.a_2(-131302483, content, true), 6)
                return Unit
            }
            // Runs on each animation frame: computes a target from the scope's current value and,
            // only when it differs, pushes it into both state holders.
            4 -> {
                val scope = p1 as AnimationScope<*, *>
                val animatable = this.firstCapture as I.d_2
                I.e_2.v(scope, animatable.c)
                val current = scope.e
                // d maps the current value to a target; the branch compares them with equals, so a
                // target equal to the current value counts as "no change".
                val target = animatable.d(current.getValue())
                val sameAsTarget = target == current.getValue()
                val callback = this.thirdCapture as Function1<Any?, Any?>?
                if (!sameAsTarget) {
                    // Both holders get the new target before the callback runs, so the callback
                    // sees the updated state.
                    animatable.c.b.setValue(target)
                    (this.secondCapture as I.m_2).b.setValue(target)
                    callback?.invoke(animatable)
                    scope.a()
                    (this.fourthCapture as Ref.BooleanRef).element = true
                } else {
                    // The callback runs on both paths; only the changed path also calls the
                    // scope's a and sets the shared BooleanRef to true, which lets the owner of
                    // that ref see that a change happened during the animation.
                    callback?.invoke(animatable)
                }
                return Unit
            }
            // Frame callback for a group of animations: p1 is the frame time in nanoseconds, and
            // every child animation is advanced by the same scaled play time.
            5 -> {
                val timeNanos = (p1 as Number).toLong()
                // An explicit play-time state, when present, overrides the frame clock.
                val playTimeState = (this.firstCapture as p0.Y_2<Any?>).value as p0.T0_2?
                val frameTime =
                    if (playTimeState != null) (playTimeState.getValue() as Number).toLong() else timeNanos
                val transition = this.secondCapture as I.L_2
                val startTime = transition.c
                val animations = transition.a
                val scope = this.fourthCapture as CoroutineScope
                val durationScale = this.thirdCapture as Ref.FloatRef
                // Long.MIN_VALUE marks an unstarted group; a changed duration scale also restarts
                // timing, so the animations continue from their current values.
                if (startTime == Long.MIN_VALUE
                    || durationScale.element != I.e_2.p(scope.coroutineContext)
                ) {
                    // Resets the start to this frame and flags every animation so each one records
                    // a new start offset on its next step.
                    transition.c = timeNanos
                    for (i in 0 until animations.c) {
                        (animations.a[i] as I.I_2).g = true
                    }
                    durationScale.element = I.e_2.p(scope.coroutineContext)
                }
                val scale = durationScale.element
                // A scale of zero snaps every animation to its end value at once; this also
                // prevents the division by zero below.
                if (scale == 0.0f) {
                    for (i in 0 until animations.c) {
                        val animation = animations.a[i] as I.I_2
                        val target = animation.e.c
                        animation.d.setValue(target)
                        animation.g = true
                    }
                } else {
                    // Example: start 1,000,000 ns, frame 3,000,000 ns, scale 2.0 gives a play time
                    // of 1,000,000 ns.
                    val playTime = ((frameTime - transition.c) / scale).toLong()
                    var isFinished = true
                    for (i in 0 until animations.c) {
                        val animation = animations.a[i] as I.I_2
                        // Finished animations are skipped, but still count as finished in the
                        // running check below.
                        if (!animation.f) {
                            animation.i.b.setValue(false)
                            // A flagged animation takes the current play time as its origin, so
                            // its elapsed time starts at zero.
                            if (animation.g) {
                                animation.g = false
                                animation.h = playTime
                            }
                            // Elapsed time is relative to each animation's own origin, so
                            // animations restarted at different frames stay independent.
                            val elapsed = playTime - animation.h
                            val value = animation.e.f(elapsed)
                            animation.d.setValue(value)
                            // The finished flag is taken from the animation's own end check at
                            // this elapsed time.
                            animation.f = animation.e.c(elapsed)
                        }
                        if (!animation.f) {
                            isFinished = false
                        }
                    }
                    // Stores true while at least one animation is still running.
                    transition.d.setValue(!isFinished)
                }
                return Unit
            }
            // Registers a lifecycle observer for the map view and component callbacks on the
            // context; the returned value is built from all four pieces.
            6 -> {
                val mapView = this.firstCapture as U8.b_2
                val observer = Ja.k(0, this.secondCapture as p0.Y_2<Any?>, mapView)
                val callbacks = Ja.q_2(mapView)
                val lifecycle = this.thirdCapture as Lifecycle
                // Observer and callbacks are registered before the return, so the returned value
                // refers to live registrations.
                lifecycle.addObserver(observer)
                val context = this.fourthCapture as Context
                context.registerComponentCallbacks(callbacks)
                return Ja.o_2(lifecycle, observer, context, callbacks)
            }
            // Fills a lazy row with related product cards; the content type comes from the list
            // itself.
            7 -> {
                val lazyRow = p1 as S.q_2
                val list = this.firstCapture as List<*>
                val count = list.size
                // Kind 2 of ListIndexLambda derives each item's content type from the list.
                val contentType = ListIndexLambda(list, 2)
                val carousel = this.thirdCapture as VRelatedProductsCarousel?
                val onClick = this.fourthCapture as Function1<*, *>?
                val title = this.secondCapture as String?
                val content = ProductCardHolder(list, title, carousel, onClick as Function1<Any?, Any?>?)
                val composable = x0.a_2(-632812321, content, true)
                (lazyRow as S.g_2).T0(count, null, contentType, composable)
                return Unit
            }
            // Applies the nudge offset only when all of these hold: a swipe config exists with
            // useNudge on, the product is first in its list, and the card is placed on the PLP.
            8 -> {
                val graphicsScope = p1 as GraphicsLayerScope
                val swipeConfig = this.firstCapture as ImageSwipeConfig?
                if (swipeConfig != null && swipeConfig.useNudge
                    && (this.secondCapture as ProductState).isFirstProductInList
                ) {
                    // Any other placement, including null, leaves the graphics layer untouched.
                    if (this.thirdCapture as CardPlacement? == CardPlacement.PLP) {
                        val translation = ((this.fourthCapture as p0.T0_2).getValue() as Number).toFloat()
                        graphicsScope.y(translation)
                    }
                }
                return Unit
            }
            // Fills a lazy row with one item per brand, then appends one extra favourite-brands
            // slot after them.
            9 -> {
                val lazyRow = p1 as S.q_2
                val list = this.firstCapture as List<*>
                val count = list.size
                val contentType = ListIndexLambda(list, 3)
                val onAction = this.secondCapture as BrandActionHandler?
                val onBrand = this.thirdCapture as BrandItemCallback?
                val content = ItemRenderLambda(list, onAction, onBrand, 6)
                val composable = x0.a_2(-632812321, content, true)
                val scope = lazyRow as S.g_2
                // The extra slot is added after the brand items, so it always renders last in the
                // row.
                scope.T0(count, null, contentType, composable)
                val theme = this.fourthCapture as FavouriteBrandsTheme?
                val footer: @Composable LazyItemScope.() -> Unit = { FavouriteBrandsSlotItem(theme) }
                S.q_2.b(scope, footer)
                return Unit
            }
            // Scroll-animation step: scrolls by the distance covered since the last frame and
            // keeps the previous value and the reading from b in the two shared float refs.
            10 -> {
                val scope = p1 as AnimationScope<*, *>
                val current = (scope.e.getValue() as Number).toFloat()
                val previous = this.firstCapture as Ref.FloatRef
                // Example: previous 10.0, current 25.0 gives a delta of 15.0; if 14.2 is consumed,
                // the leftover 0.8 exceeds 0.5 and the scope's a is called.
                val delta = current - previous.element
                val consumed = (this.secondCapture as ScrollScope).a(delta)
                // The current value is stored before the check, so the next frame measures from
                // this frame's value.
                previous.element = (scope.e.getValue() as Number).toFloat()
                (this.thirdCapture as Ref.FloatRef).element = (scope.b() as Number).toFloat()
                // A leftover of up to half a unit still counts as fully consumed, to absorb
                // rounding.
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.a()
                }
                return Unit
            }
            // Marks the shared flag first and then hands the entry, destination and bundle to the
            // NavController with an empty extra list.
            11 -> {
                val entry = p1 as O3.m_2
                (this.firstCapture as Ref.BooleanRef).element = true
                // Destination and bundle may be null; they are passed through unchanged.
                val destination = this.thirdCapture as NavDestination?
                val bundle = this.fourthCapture as Bundle?
                (this.secondCapture as NavController).a(destination, bundle, entry, emptyList<Any?>())
                return Unit
            }
            // Fills a lazy row from a ready recommendations result, with key and content type both
            // derived from the product list.
            12 -> {
                val lazyRow = p1 as S.q_2
                val list = (this.firstCapture as ReadyRecommendations).products
                val count = list.size
                // Kinds 4 and 5 of ListIndexLambda give different per-item functions over the same
                // list, one for keys and one for content types.
                val key = ListIndexLambda(list, 4)
                val contentType = ListIndexLambda(list, 5)
                val scope = this.fourthCapture as CoroutineScope?
                val storyState = this.secondCapture as X6.y_2?
                val theme = this.thirdCapture as StoryTheme?
                val content = ProductCardHolder(list, storyState, theme, scope, 4)
                val composable = x0.a_2(-1091073711, content, true)
                (lazyRow as S.g_2).T0(count, key, contentType, composable)
                return Unit
            }
            // Builds a kind-21 LoginCheckHolder from slots two to four and attaches it to the
            // holder in the first slot.
            13 -> {
                val callback = LoginCheckHolder(
                    21,
                    this.secondCapture as U.x?,
                    this.thirdCapture as Z0.d0_2?,
                    this.fourthCapture as PrefetchScheduler?,
                    false
                )
                val holder = this.firstCapture as U.L_2
                // Setting d here is paired with the returned dispose action, which clears it
                // again.
                holder.d = callback
                // The holder's d is set while composed; on dispose it is cleared again
                // (DisposeAction kind 6).
                return app.ui.bridge.DisposeAction(holder, 6)
            }
            // On a product action, gives haptic feedback and then, if a variation is selected,
            // starts a loader for that product and variation.
            14 -> {
                val product = p1 as ProductState
                // One second long; -1 is VibrationEffect.DEFAULT_AMPLITUDE.
                val effect = VibrationEffect.createOneShot(1000L, -1)
                val vibrator = this.firstCapture as Vibrator
                // Cancelling first ends any running vibration, so repeated taps do not queue up.
                vibrator.cancel()
                vibrator.vibrate(effect)
                val variation = ((this.secondCapture as p0.Y_2<Any?>).value as ProductViewState).selectedVariation
                // With no selected variation only the vibration happens; nothing is loaded.
                if (variation != null) {
                    val productViewModel = (this.thirdCapture as ProductDetailFragment).viewModel
                    val productId = product.id
                    val variationId = variation.id
                    val context = this.fourthCapture as Context?
                    val onNotificationAdded = SerialNumber(context, 1)
                    val loader = ProductLoader(productViewModel, productId, variationId, onNotificationAdded)
                    val load: suspend CoroutineScope.() -> Unit = { loader.run() }
                    // Runs the loader on the product view model's scope, so it is cancelled
                    // together with that view model.
                    pk.J_2.B(productViewModel.viewModelScope, pk.T_2.c, null, load, 2)
                }
                return Unit
            }
            // Fills a lazy column with the rows of the variation selector tray, passing the action
            // callback, current variation and tray theme to each row.
            15 -> {
                val lazyColumn = p1 as S.q_2
                val list = this.firstCapture as List<*>
                val count = list.size
                val contentType = ListIndexLambda(list, 8)
                val onAction = this.secondCapture as ActionCallback?
                val variation = this.thirdCapture as ProductVariationState?
                val theme = this.fourthCapture as VariationSelectorTrayTheme?
                val content = ProductCardHolder(list, onAction, variation, theme, 5)
                val composable = x0.a_2(-632812321, content, true)
                (lazyColumn as S.g_2).T0(count, null, contentType, composable)
                return Unit
            }
            // Fills the subscription management list from a Ready state, with one row per data
            // entry.
            16 -> {
                val lazyColumn = p1 as androidx.compose.foundation.lazy.LazyListScope
                val ready = (this.firstCapture as MutableState<Any?>).value as? Ready
                // Until the state is Ready, no rows are added.
                if (ready == null) {
                    return Unit
                }
                // The row count comes from the Ready snapshot read above, which is also passed to
                // the rows, so count and content agree.
                val count = ready.data.size
                val itemState = this.fourthCapture as MutableState<Any?>?
                val fragment = this.secondCapture as SubscriptionManagementFragment?
                val theme = this.thirdCapture as SubscriptionManagementTheme?
                val content = ProductCardHolder(ready, fragment, theme, itemState, 6)
                S.q_2.a(lazyColumn, count, null, x0.a_2(1894472497, content, true), 6)
                return Unit
            }
            // Restarts text input for the field state when b reports true; otherwise returns
            // without touching the session.
            17 -> {
                val state = this.firstCapture as a0.c0_2
                // Both exits return the same value, so the caller cannot tell from the return
                // whether input was restarted.
                if (!state.b()) {
                    return a0.v_2()
                }
                // TextFieldDelegate.restartInput, the library's entry doing this work (the
                // edit-command listener over a reference to the new session, the platform input
                // started, the session made the service's current one, whose holder the library
                // keeps private); the new session is also stored in state.e.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val session = androidx.compose.foundation.text.TextFieldDelegate.restartInput(
                    this.secondCapture as TextInputService, (this.thirdCapture as q1.y_2).toValue(), state.d,
                    this.fourthCapture as ImeOptions, state.t, state.u,
                )
                // Keeps the new session on the state, replacing the previous one.
                state.e = session
                return a0.v_2()
            }
            // Forks a type check over each candidate in the first slot, with the owner, context
            // and target from the other three slots.
            18 -> {
                val forkingScope = p1 as TypeCheckerState.ForkPointContext.Default
                for (element in this.firstCapture as ArrayList<*>) {
                    val owner = this.secondCapture as TypeCheckerState?
                    val point = this.thirdCapture as ClassicTypeSystemContext?
                    val target = this.fourthCapture as SimpleTypeMarker?
                    val block = ActionLambda(owner, point, element as SimpleTypeMarker?, target, 12)
                    // Once the scope's flag is true, the remaining elements are skipped, though a
                    // block is still built for each of them. An empty list leaves the flag
                    // untouched. The flag takes the result of the first block that runs, and of
                    // each later one until one returns true: ForkPointContext.Default.fork, the
                    // library's entry doing this work (its flag is private to set).
                    forkingScope.fork { block.invoke() as Boolean }
                }
                return Unit
            }
            // Creates a navigation listener with breadcrumb and tracing flags read at call time
            // and attaches it through a lifecycle observer.
            19 -> {
                // Both flag states must hold non-null Booleans, otherwise the cast throws.
                val enableBreadcrumbs = (this.thirdCapture as p0.Y_2<Any?>).value as Boolean
                val enableTracing = (this.fourthCapture as p0.Y_2<Any?>).value as Boolean
                val listener = SentryNavigationListener(
                    enableNavigationBreadcrumbs = enableBreadcrumbs,
                    enableNavigationTracing = enableTracing
                )
                val navController = this.firstCapture as NavController?
                val observer = androidx.lifecycle.f_2(navController, listener)
                val lifecycle = this.secondCapture as Lifecycle
                lifecycle.addObserver(observer)
                // The returned value holds the observer and lifecycle the observer was added to.
                return I.M_2(14, observer, lifecycle)
            }
            // Fills the address list in a fixed order: optional title, optional subtitle, top bar,
            // one row per address, then footer.
            20 -> {
                val lazyColumn = p1 as S.q_2
                val theme = this.firstCapture as AddressListTheme?
                val title = theme?.title
                // Title and subtitle are each added only when present; the top bar and footer are
                // always added.
                if (title != null) {
                    val content = LabelThemeComposable(4, title)
                    val item: @Composable LazyItemScope.() -> Unit = { content.item(this) }
                    S.q_2.b(lazyColumn, item)
                }
                val subtitle = theme?.subtitle
                if (subtitle != null) {
                    val content = LabelThemeComposable(5, subtitle)
                    val item: @Composable LazyItemScope.() -> Unit = { content.item(this) }
                    S.q_2.b(lazyColumn, item)
                }
                // The top bar is added after title and subtitle, so it appears below them in the
                // list.
                val topBar = AddressListTopBarContent(theme, 1)
                val topBarItem: @Composable LazyItemScope.() -> Unit = { topBar() }
                S.q_2.b(lazyColumn, topBarItem)
                val state = (this.secondCapture as p0.Y_2<Any?>).value as AddressListState
                val addresses = state.customer?.addresses
                // A state with no customer or no address list adds no address rows, but the footer
                // is still added.
                if (addresses != null) {
                    val count = addresses.size
                    val rowTheme = this.firstCapture as AddressListTheme?
                    val addressState = this.secondCapture as p0.Y_2<Any?>?
                    val listener = this.thirdCapture as AddressListFragment?
                    val editState = this.fourthCapture as p0.Y_2<Any?>?
                    val content = ListItemsLambda(rowTheme, addresses, addressState!!, listener!!, editState!!)
                    S.q_2.a(lazyColumn, count, null, x0.a_2(-1750686648, content, true), 6)
                }
                // The fragment in the third slot must be non-null even when there are no
                // addresses, since the footer needs it.
                val listener = this.thirdCapture as AddressListFragment?
                val footer = AddressListLazyContent(theme, listener!!, 1)
                val footerItem: @Composable LazyItemScope.() -> Unit = { footer() }
                S.q_2.b(lazyColumn, footerItem)
                return Unit
            }
            // Appends the formatted text of one [start, end] range to the shared text and records
            // where that range ends in the built text.
            21 -> {
                val range = p1 as List<*>
                // The list must hold at least two numbers; only the first two are read.
                val start = (range[0] as Number).toInt()
                val end = (range[1] as Number).toInt()
                val textRef = this.firstCapture as kotlin.jvm.internal.I_2
                val currentText = textRef.a as String?
                val source = (this.thirdCapture as k1.f_2).a
                val formatter = this.secondCapture as Function3<String, Int, Int, Any?>
                // Example: with text "ab" and a formatter that returns "cde" for range [3, 5], the
                // text becomes "abcde".
                textRef.a = currentText + formatter.invoke(source, start, end) as String?
                // maps the end of each range to the length of the text built so far
                val positions = this.fourthCapture as LinkedHashMap<Int, Int>
                // Continuing that example, 5 maps to 5; the return value is the previous length
                // mapped to this end, or null.
                return positions.put(end, (textRef.a as String).length)
            }
            // Reads the bounds of the given coordinates into two state holders and, when a
            // container two levels up exists, reads its bounds into the other two.
            22 -> {
                val coordinates = p1 as Z0.r
                val bounds = Z0.a0_2.f(coordinates)
                ((this.firstCapture as p0.U_2) as p0.b0_2).i(bounds.a)
                ((this.secondCapture as p0.U_2) as p0.b0_2).i(bounds.b)
                // The container is reached through U twice and then e; if any step yields null,
                // the third and fourth holders keep their old values.
                val parent = coordinates.U()
                val grandparent = parent?.U()
                val container = grandparent?.e()
                // The container writes c and b into the third and fourth holders, while the node
                // itself writes a and b into the first two.
                if (container != null) {
                    val containerBounds = Z0.a0_2.f(container)
                    ((this.thirdCapture as p0.U_2) as p0.b0_2).i(containerBounds.c)
                    ((this.fourthCapture as p0.U_2) as p0.b0_2).i(containerBounds.b)
                }
                return Unit
            }
            else -> {
                // Handles a tap on a store; it acts only while the selected flag is true and sets
                // it false first, so a second tap before it is set again does nothing.
                val storeLocation = p1 as StoreLocationResponse
                val isSelected = this.thirdCapture as p0.Y_2<Any?>
                // Focus is cleared and the store selected before the camera moves, so the
                // selection happens even when the store has no location.
                if (isSelected.value as Boolean) {
                    isSelected.value = false
                    (this.firstCapture as androidx.compose.ui.focus.FocusManager).clearFocus()
                    (this.secondCapture as StoreLocatorViewModel).selectStore(storeLocation)
                    val geoLocation = storeLocation.location
                    if (geoLocation != null) {
                        val lat = geoLocation.latitude
                        val lng = geoLocation.longitude
                        // The camera moves only for stores with a location, centred on its
                        // latitude and longitude.
                        val update = p6.a_2.F(LatLng(lat, lng))
                        (this.fourthCapture as CameraPositionState).move(update)
                    }
                }
                return Unit
            }
        }
    }
}
