/*
 * Packs many zero-argument actions into one class: four untyped slots (target, callback, value,
 * extra) plus an integer kind, and invoke switches on the kind and casts each slot to what that
 * branch needs. The secondary constructors fix the kind and slot order for kinds 4, 5, 14 and 15.
 * Every other kind is built through the primary constructor, so the caller must put each value in
 * the exact slot its branch reads. Any kind outside 0 to 16 falls to the last branch, which
 * enqueues work with WorkManager.
 */
package app.ui.bridge

import B1.C_2
import B1.z_2
import a0.b
import q1.d
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import app.analytics.logAnalyticsEvent
import app.analytics2.AnalyticsTracker
import android.content.Context
import android.widget.Toast
import auth.AuthController
import auth.AuthLaunchTask
import app.login.LoginPreference
import app.login.LoginRegisterState
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.product.ProductCellConfig
import com.dorravex.model.vlayout.Selections
import com.dorravex.model.vlayout.VCustomImageGrid
import com.dorravex.model.vlayout.VCustomImageGridItem
import com.dorravex.model.vlayout.VExpandingLinkList
import earlyaccess.EarlyAccessNavigation
import kotlin.jvm.internal.Lambda
import androidx.compose.material3.SheetState as S0_2
import androidx.compose.material3.SheetValue as T0_2
import m0.m0_2
import p0.V_2
import p0.Y_2
import app.shared.ui.AppHelpers
import app.productdetail.ProductDetailViewModel
import app.ui.style.ProductCellFactory
import app.navigation.findActivity
import app.navigation.QuantityPickerFragment
import productui.ScreenController
import app.prefs.VennSharedPreferences
import status.OperationState
import androidx.compose.ui.text.input.ImeOptions

/**
 * One action per [kind]; the meaning of the four captured values depends on the kind.
 */
class ActionLambda(
    val target: Any?,
    val callback: Any?,
    val value: Any?,
    val extra: Any?,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kind 14: the config goes to target, the function to callback, the product state to value and
     * the factory to extra, matching the casts in branch 14.
     */
    constructor(config: ProductCellConfig?, function: Function1<*, *>, state: ProductState, handler: ProductCellFactory) :
        this(config, function, state, handler, 14)

    /**
     * Kind 4: the first function lands in callback and receives the item's link, and the second
     * lands in extra and receives its imageUrl.
     */
    constructor(grid: VCustomImageGrid, function: Function1<*, *>, item: VCustomImageGridItem, function1: Function1<*, *>) :
        this(grid, function, item, function1, 4)

    constructor(list: VExpandingLinkList, function: Function1<*, *>, openWebLink: Wi.m_2, expanded: Y_2<*>) :
        this(list, function, openWebLink, expanded, 5)

    /**
     * Kind 15 swaps two positions: the function goes to callback and the scope to value, because
     * branch 15 reads the completion callback from callback and the scope from value.
     */
    constructor(sheetState: S0_2, scope: kotlinx.coroutines.CoroutineScope, animatable: androidx.compose.animation.core.Animatable<*, *>, function: Function0<*>) :
        this(sheetState, function, scope, animatable, 15)

    /**
     * Every kind casts its captured values unchecked, so a wrong type throws ClassCastException
     * only when invoked. Kind 11 returns true, kind 12 returns the result of AbstractTypeChecker.isSubtypeForSameConstructor, and all
     * other kinds return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 forwards the other three slots unchanged to target's d, so callers must store
            // a () -> Unit in callback, a z_2 in value and an x1.k in extra.
            0 -> {
                (target as C_2).d(callback as () -> Unit, value as z_2, extra as x1.k)
                Unit
            }
            1 -> {
                val controller = value as AuthController
                val state = extra as Y_2<Any?>
                val context = callback as Context
                // A new AuthLaunchTask is built on every invocation from the context in callback,
                // the controller in value and the state in extra, with null as its fourth
                // argument.
                val task = AuthLaunchTask(context, controller, state, null)
                pk.J_2.B(target as kotlinx.coroutines.CoroutineScope, null, null, task, 3)
                Unit
            }
            2 -> {
                val signup = LoginPreference.Signup
                // In signup mode the signup is submitted; otherwise the mode switches to signup.
                // FocusManager.clearFocus runs in both cases.
                if ((target as LoginRegisterState).preference == signup) (callback as () -> Any?).invoke()
                else (value as (LoginPreference) -> Any?).invoke(signup)
                (extra as androidx.compose.ui.focus.FocusManager).clearFocus()
                Unit
            }
            3 -> {
                // Kind 3 pushes new endpoints into an InfiniteTransition animation only when
                // either endpoint changed.
                val animation = callback as InfiniteTransition.TransitionAnimationState<Any?, *>
                val initial = target as Number
                val targetValue = value as Number
                // The != checks use boxed Number equality. With the animation at 0f to 1f, passing
                // 0f and 1f does nothing, passing 0f and 2f calls updateValues, and an Int 1
                // against a Float 1.0 also counts as a change.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                if (initial != animation.initialValue || targetValue != animation.targetValue) {
                    // The spec in extra is cast only here, so a wrong extra type throws only when
                    // an update actually happens.
                    animation.updateValues(initial, targetValue, extra as AnimationSpec<Any?>)
                }
                Unit
            }
            4 -> {
                val instagramService = (target as VCustomImageGrid).instagramService
                val item = value as VCustomImageGridItem
                if (instagramService == null) (callback as (Any?) -> Any?)(item.link)
                else (extra as (Any?) -> Any?)(item.imageUrl)
                Unit
            }
            5 -> {
                val list = target as VExpandingLinkList
                // Precedence is link, then webUrl, then the expand toggle, so a list with both
                // link and webUrl only follows link.
                if (list.link != null) {
                    (callback as (Any?) -> Any?)(list.link)
                } else if (list.webUrl != null) {
                    val webUrl = list.webUrl
                    (value as Wi.m_2).invoke(webUrl ?: "", false, list.title, false)
                } else {
                    val expanded = extra as Y_2<Any?>
                    // The expanded state must hold a Boolean: true becomes false and false becomes
                    // true, while a null value throws on the cast.
                    expanded.value = !(expanded.value as Boolean)
                }
                Unit
            }
            6 -> {
                // Nothing is shown when the context has no activity or the activity has no
                // fragment manager; the branch then just returns Unit.
                val activity = (target as Context).findActivity()
                if (activity != null) {
                    val supportFragmentManager = activity.supportFragmentManager
                    if (supportFragmentManager != null) {
                        // This is a different class, app.ui.callbacks.ActionLambda, built with 28
                        // and with the V_2 and view model taken from value and extra. It is then
                        // cast to (Int) -> Unit for the picker.
                        val onSelect = app.ui.callbacks.ActionLambda(28, value as V_2, extra as ProductDetailViewModel)
                        // The quantity picker sheet (its null-quantity flag left at its default).
                        QuantityPickerFragment(onSelect as (Int) -> Unit, callback as ProductState).show(supportFragmentManager, null)
                    }
                }
                Unit
            }
            7 -> {
                (target as Y_2<Any?>).value = Selections.SUBSCRIPTION
                // With an empty sellingPlans list, firstOrNull gives null and selectSellingPlan
                // receives null.
                val plan: SellingPlan? = (value as ProductVariationState).sellingPlans.firstOrNull()
                val viewModel = callback as ProductDetailViewModel
                viewModel.selectSellingPlan(plan)
                // The quantity is read from the V_2 in extra through g() at invocation time, not
                // when the action was built.
                viewModel.setQuantity((extra as V_2).g())
                Unit
            }
            8 -> {
                val current = (callback as Y_2<Any?>).value
                // The current state value is passed to the predicate in target. Only a true result
                // writes the flag and navigates, and the preference is stored before the
                // navigation.
                if ((target as A1.s_2).invoke(current) as Boolean) {
                    AppHelpers.putBooleanPref((value as VennSharedPreferences).sharedPreferences, "isEarlyAccessSuccess", true)
                    EarlyAccessNavigation.onEarlyAccessGranted(extra as ScreenController)
                }
                Unit
            }
            9 -> {
                // Branches on the result's enum ordinal: 0 runs callback and then shows a toast, 1
                // runs extra, and any other ordinal does nothing.
                val ordinal = (target as OperationState).result.ordinal
                if (ordinal != 0) {
                    if (ordinal == 1) (extra as () -> Any?).invoke()
                } else {
                    (callback as () -> Any?).invoke()
                    val context = value as Context
                    // Duration 0 is Toast.LENGTH_SHORT; the message string is looked up through
                    // the context in value.
                    Toast.makeText(context, context.getString(2131953333), 0).show()
                }
                Unit
            }
            10 -> {
                // A null variation does nothing. An out-of-stock variation sends the product state
                // in value to callback, and an in-stock one sends the variation itself to extra.
                val productVariationState = target as ProductVariationState?
                if (productVariationState != null) {
                    if (!productVariationState.isInStock) {
                        val product = value as ProductState
                        (callback as (ProductState) -> Any?).invoke(product)
                    } else {
                        (extra as (ProductVariationState) -> Any?).invoke(productVariationState)
                    }
                }
                Unit
            }
            11 -> {
                // Always returns true. Handwriting is not started when the keyboard type is 7 or 8
                // (Password, NumberPassword) according to n_2.a.
                if (!(target as a0.c0_2).b()) (callback as androidx.compose.ui.focus.FocusRequester).requestFocus()
                val code = (value as ImeOptions).d
                if (!q1.n_2.a(code, 7) && !q1.n_2.a(code, 8)) {
                    // The adapter's stylus-handwriting trigger, through its public entry doing the same work.
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                    (extra as androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter).startStylusHandwriting()
                }
                true
            }
            12 -> {
                // Kind 12 returns the checker's Boolean rather than Unit. The type arguments of
                // value are listed through the context in callback, then compared against extra
                // using the state in target.
                val result = (callback as ClassicTypeSystemContext).asArgumentList(value as SimpleTypeMarker)
                AbstractTypeChecker.INSTANCE.isSubtypeForSameConstructor(target as TypeCheckerState, target.typeSystemContext, result, extra as SimpleTypeMarker)
            }
            13 -> {
                // A null, empty or blank name such as "  " skips logging, but the product id is
                // still passed to callback afterwards; when logging happens, it comes first.
                val eventName = target as String?
                if (eventName != null && !eventName.isBlank()) logAnalyticsEvent(extra as AnalyticsTracker, eventName)
                val id = (value as ProductState).id
                (callback as (Any?) -> Any?)(id)
                Unit
            }
            14 -> {
                val config = target as ProductCellConfig?
                if (config != null) {
                    // Kind 14 repeats kind 13, but takes the event name from
                    // config.analyticsEventOnClicked and the tracker from the factory's
                    // analyticsRepository. A null config or a blank name skips only the logging.
                    val analyticsEventOnClicked = config.analyticsEventOnClicked
                    if (analyticsEventOnClicked != null && !analyticsEventOnClicked.isBlank()) {
                        logAnalyticsEvent((extra as ProductCellFactory).analyticsRepository, analyticsEventOnClicked)
                    }
                }
                val id = (value as ProductState).id
                (callback as (Any?) -> Any?)(id)
                Unit
            }
            15 -> {
                val sheetState = target as S0_2
                val current = sheetState.currentValue
                val scope = value as kotlinx.coroutines.CoroutineScope
                // From Expanded with a PartiallyExpanded anchor, two coroutines launch (the
                // predictive-back progress animates back to 0 and the sheet partially expands) and
                // callback is never registered. Every other path registers callback on the hide
                // job's completion, which includes cancellation.
                if (current == T0_2.Expanded) {
                    if (sheetState.hasPartiallyExpandedState) {
                        val animatable = extra as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
                        val settleBack: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { animatable.animateTo(0f) }
                        val partialExpand: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { sheetState.partialExpand() }
                        pk.J_2.B(scope, null, null, settleBack, 3)
                        pk.J_2.B(scope, null, null, partialExpand, 3)
                        return Unit
                    }
                }
                val hide: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { sheetState.hide() }
                // The scope from value and the hide block go to pk.J_2.B, and its result is the
                // job whose completion triggers callback.
                val job = pk.J_2.B(scope, null, null, hide, 3)
                job.invokeOnCompletion { (callback as () -> Unit)() }
                Unit
            }
            16 -> {
                (target as m0_2).c(callback as () -> Unit, value as m0.C0_2, extra as x1.k)
                Unit
            }
            else -> {
                // Any kind outside 0 to 16 ends up here: the single WorkRequest in target becomes
                // a one-element list enqueued under the unique name in value.
                val list = listOf(target as androidx.work.WorkRequest)
                val name = value as String
                val manager = callback as androidx.work.impl.WorkManagerImpl
                // ExistingWorkPolicy.KEEP leaves any pending or running work under the same name
                // in place and drops this request.
                val continuation = androidx.work.impl.WorkContinuationImpl(manager, name, androidx.work.ExistingWorkPolicy.KEEP, list)
                // The served WorkManager (2.10) enqueues through its static EnqueueRunnable.enqueue and
                // tracks the operation itself, so the captured operation (extra) is not passed on.
                androidx.work.impl.utils.EnqueueRunnable.enqueue(continuation)
                Unit
            }
        }
    }
}
