/*
 * Packs many unrelated zero-argument callbacks into one class: each instance holds an integer kind
 * and two untyped slots, and invoke picks a branch by kind and casts target and argument to the
 * types that branch needs. A kind paired with slots of the wrong types only fails with
 * ClassCastException when invoked, not when constructed. Most branches return Unit. The view-model
 * factory branches return a factory, branch 14 a list, branch 16 a wrapped packed value and branch
 * 19 true.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.deferred

import actions.LinkAction
import app.analytics2.AnalyticsTracker as DefaultAnalyticsRepository
import android.content.Context
import android.view.KeyEvent
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.deferred.G_2
import app.deferred.K_2
import app.deferred.L_2
import app.deferred.N_2
import app.deferred.O_2
import app.deferred.k0_2
import c1.K0_2
import c1.M0_2
import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.config.Store
import com.dorravex.model.config.SystemInfo
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.booking.Choice
import account2.DismissDialogListener as ButtonListener
import confirm.ConfirmFragment
import app.core2.G0_2
import androidx.compose.material.DrawerValue
import app.core2.y0
import feature.HostFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import app.loyalty.LoyaltyFragment
import app.navigation.DialogClickHandler as ActionClickListener
import app.navigation.ContentType
import screens.ContentFragment
import screens.LinkFragment
import screens.LinkSheetFragment
import app.prefs.VennSharedPreferences as CustomerStore
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope

/**
 * Kotlin Lambda with arity 0 that also implements Function0, so one instance can be passed
 * wherever a no-argument callback is expected. The meaning of target and argument depends on kind.
 */
class SwitchLambda (
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Any kind above 28, including negative values, falls through to else, which behaves like
        // kinds 23 to 28.
        return when (kind) {
            0 -> {
                val delegate = target as L_2
                // Uses the coordinator's own scope when that chain is non-null, otherwise a scope
                // derived from delegate.a.
                val placementScope = delegate.a().n?.i
                    ?: G_2.a(delegate.a).placementScope
                val pass = argument as K_2
                val layerBlock = pass.A
                // Both paths place the coordinator at the same converted position and zIndex, and
                // differ only in whether layerBlock is passed on. A null A gives a null layer
                // argument.
                if (layerBlock == null) {
                    val coordinator = delegate.a()
                    val position = pass.B
                    val zIndex = pass.C
                    Z0.V_2.a(placementScope, coordinator)
                    coordinator.p0(x1.h_2.c(position, coordinator.e), zIndex, null)
                } else {
                    val coordinator = delegate.a()
                    val position = pass.B
                    val zIndex = pass.C
                    Z0.V_2.a(placementScope, coordinator)
                    coordinator.p0(x1.h_2.c(position, coordinator.e), zIndex, layerBlock)
                }
                Unit
            }
            1 -> {
                // The callback may be null, so the result of c() is cast to a nullable function
                // and only invoked when present.
                val callback = (target as k0_2).a.c() as Function1<Any?, Any?>?
                if (callback != null) {
                    callback.invoke(N_2(argument as O_2))
                }
                Unit
            }
            2 -> {
                (argument as p0.Y_2<Choice?>).value = target as Choice?
                Unit
            }
            3 -> {
                (argument as p0.Y_2<String?>).value = (target as Store).id
                Unit
            }
            4 -> {
                (target as LinkFragment).buttonLinker.openLink(argument as LinkConfig)
                Unit
            }
            // Reading Lazy.value forces initialization of the owner. If the owner implements
            // HasDefaultViewModelProviderFactory its factory is used, otherwise the LinkFragment's
            // own factory. Kinds 6, 17 and 21 follow the same rule with other fallbacks.
            5 -> (argument as Lazy<*>).value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
                else null
            } ?: (target as LinkFragment).defaultViewModelProviderFactory
            6 -> (argument as Lazy<*>).value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
                else null
            } ?: (target as ContentFragment).defaultViewModelProviderFactory
            7 -> {
                val fragment = target as LinkSheetFragment
                // Navigating back happens whether openLink returns normally or throws any
                // Exception, so the sheet closes even when the link cannot be opened.
                try {
                    fragment.buttonLinker.openLink(argument as LinkConfig)
                    fragment.router.goBack()
                } catch (e: Exception) {
                    fragment.router.goBack()
                }
                Unit
            }
            8 -> {
                val activity = target as SplashActivity
                // A null config skips the version check and goes straight to launchInitialization.
                // The message path is taken only when the config's minimum version is strictly
                // greater than 20026, so a value of exactly 20026 still initializes.
                val config = argument as SystemInfo?
                if (config != null && 20026 < config.minimumSystemVersionAndroid) activity.router.showMessage(
                    config.systemMessage,
                    config.cta,
                    config.ctaLinkAndroid
                )
                else activity.launchInitialization()
                Unit
            }
            9 -> {
                (target as SplashActivity).router.openDeepLink(ContentType.Blog, (argument as BlogPost).id ?: "")
                Unit
            }
            10 -> {
                // The Function0 stored in c is invoked each time, so the parameters passed to a
                // are computed fresh on every call.
                val parameters = ((argument as bk.y_2).c as Function0<*>).invoke() as kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
                (target as ck.f_2).a(parameters)
            }
            // Returns whatever AndroidComposeView.b returns for the key event.
            11 -> AndroidComposeView.b(target as AndroidComposeView, argument as KeyEvent)
            12 -> {
                target as AndroidComposeView
                val layout = argument as A1.v_2
                // Removes the view from the handler, then uses the layout node returned by
                // holderToLayoutNode.remove as the key to drop the reverse entry, so both maps
                // lose the pair together.
                target.androidViewsHandler.removeViewInLayout(layout)
                target.androidViewsHandler.layoutNodeToHolder.remove(
                    target.androidViewsHandler.holderToLayoutNode.remove(layout)
                )
                // Resets the removed view's accessibility importance to 0, the platform's auto
                // value.
                layout.setImportantForAccessibility(0)
                Unit
            }
            13 -> {
                val node = target as K0_2
                val horizontal = node.e
                val vertical = node.f
                val oldX = node.c
                val oldY = node.d

                // Delta is the current value minus the one stored on the previous run. For
                // example, oldX 10 and a current horizontal value of 14 give 4, which triggers the
                // update. Without a stored old value the delta counts as 0.
                val touchDeltaX = if (horizontal != null && oldX != null) {
                    (horizontal.a.invoke() as Number).toFloat() - oldX
                } else 0f
                val touchDeltaY = if (vertical != null && oldY != null) {
                    (vertical.a.invoke() as Number).toFloat() - oldY
                } else 0f

                if (touchDeltaX != 0f || touchDeltaY != 0f) {
                    val elementId = node.a
                    (argument as c1.F_2).run {
                        val parentId = v(elementId)
                        (k().f(k_2) as M0_2?)?.let { node ->
                            try {
                                // The bounds update only runs when l_2 is non-null. An
                                // IllegalStateException from computing or setting the bounds is
                                // swallowed, so the invalidation below still runs.
                                l_2?.let { semanticsNodeApi31 ->
                                    val rect = b(node)
                                    semanticsNodeApi31.a.setBoundsInScreen(rect)
                                }
                            } catch (e: IllegalStateException) {
                            }
                        }
                        a_4.invalidate()
                        val parentNode = (k().f(parentId) as M0_2?)?.a
                        // Parent values are recorded only for axes that are present, and only when
                        // the parent node and its c exist.
                        parentNode?.c?.let {
                            if (horizontal != null) n.i(parentId, horizontal)
                            if (vertical != null) o.i(parentId, vertical)
                            r(it)
                        }
                    }
                }
                // Old values are refreshed on every run, even with zero delta, so the next delta
                // is measured from this call.
                if (horizontal != null) {
                    node.c = horizontal.a.invoke()
                }
                if (vertical != null) {
                    node.d = vertical.a.invoke()
                }
                Unit
            }
            14 -> ((((target as ck.i_2).e as Lazy<*>).value as List<*>?) ?: emptyList<Any?>())
                .map { (it as bk.d0_2).x(argument as ck.f_2) }
            15 -> {
                Timber.e("Clicked loyalty lion")
                val pageFragment = target as LoyaltyFragment
                val analyticsRepository = pageFragment.analyticsRepository as DefaultAnalyticsRepository
                val customer = analyticsRepository.vennSharedPreferences.getCustomer()
                // The analytics event is sent only when a stored customer exists, with its id and
                // email as parameters. The page opens either way.
                if (customer != null) {
                    analyticsRepository.sendEvent(
                        "influenced_by_loyalty_lion",
                        kotlin.collections.Y_2.f(
                            arrayOf(
                                Pair("customer_id", customer.id),
                                Pair("customer_email", customer.email)
                            )
                        )
                    )
                }
                val requestPath = pageFragment.loyaltyLionRequestFactory.E()
                val navigator = pageFragment.router
                // Fails if appConstants has not been initialised yet.
                pageFragment.appConstants
                // The URL is the fixed base address joined with the path from the request factory.
                // The argument string is passed as the second parameter.
                navigator.openWebPage(
                    androidx.collection.w_2.l("https://api.storefront.example", requestPath),
                    argument as String
                )
                Unit
            }
            16 -> {
                // fieldSize is a packed pair. Its upper 32 bits are read below as the width.
                val fieldSize = ((argument as p0.Y_2<*>).value as x1.j_2).a
                val manager = target as e0.I_2
                val position = manager.g()
                // Both packed coordinates are NaN: no position.
                var result = 9205357640488583168L
                if (position != null) {
                    val text = manager.d?.a?.a
                    if (text != null && text.a.length != 0) {
                        val handle = manager.p.value as app.input.O_2?
                        val handleIndex = if (handle == null) -1 else e0.L_2.`$SwitchMap$a0$O_2`[handle.ordinal]
                        if (handleIndex != -1) {
                            // Handle indices 1 and 2 take the upper 32 bits of the packed
                            // selection, and index 3 takes the lower 32 bits. Packed high 5 and
                            // low 9 give offset 5 or 9. Any other index throws.
                            val offset = when (handleIndex) {
                                1, 2 -> manager.j().b shr 32
                                3 -> manager.j().b and 0xffffffffL
                                else -> throw Ji.p_2(0)
                            }.toInt()
                            val state = manager.d
                            if (state != null) {
                                val currentLayoutResult = state.d()
                                if (currentLayoutResult != null) {
                                    val transformedText = manager.d?.a?.a
                                    if (transformedText != null) {
                                        // The mapped offset is clamped into 0 to text length, so
                                        // an out-of-range mapping cannot index past the text.
                                        val originalOffset = cj.p_2.i(manager.b.c(offset), 0, transformedText.a.length)
                                        val xInText = I0.c_2.e(currentLayoutResult.d(position.a))
                                        val transformedParagraph = currentLayoutResult.a
                                        val lineIndex = transformedParagraph.g(originalOffset)
                                        val lineLeft = transformedParagraph.h(lineIndex)
                                        val lineRight = transformedParagraph.i(lineIndex)
                                        // x is clamped between the line's left and right edges, in
                                        // either order. A line spanning 0 to 120 turns x 180 into
                                        // 120.
                                        val clampedX = cj.p_2.h(xInText, min(lineLeft, lineRight), max(lineLeft, lineRight))
                                        // A zero field size always accepts. Otherwise the clamp
                                        // may move x by at most half the width: with width 100,
                                        // moving from 180 to 120 is 60, more than 50, so result
                                        // keeps its default.
                                        if (x1.j_2.a(fieldSize, 0L) ||
                                            !(abs(xInText - clampedX) > (fieldSize shr 32).toInt() / 2)
                                        ) {
                                            val lines = transformedParagraph.b
                                            val lineTop = lines.d(lineIndex)
                                            // y is the vertical midpoint of the line. Top 20 and
                                            // bottom 60 give (60 - 20) / 2 + 20 = 40.
                                            result = W5.i_2.g(clampedX, (lines.b(lineIndex) - lineTop) / 2 + lineTop)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                I0.c_2(result)
            }
            17 -> {
                (target as Function0<*>).invoke().let { owner ->
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
                    else null
                } ?: (argument as HostFragment).defaultViewModelProviderFactory
            }
            18 -> {
                target as O.v_2
                val node = target.o as f0.v_2
                val percentage = target.l().c(argument)

                // A NaN from c(argument) skips the reset of the two values and the u(null) call.
                // t(argument) runs in every case.
                if (!percentage.isNaN()) {
                    node.a.run {
                        (m as p0.b0_2).i(percentage)
                        (n as p0.b0_2).i(0f)
                    }
                    target.u(null)
                }

                target.t(argument)
                Unit
            }
            19 -> {
                target as G0_2
                // Launch only when b accepts DrawerValue.Closed. The branch returns true either way.
                if ((target.a.b as Function1<Any?, Any?>).invoke(DrawerValue.Closed) as Boolean) {
                    val block = y0(target, null)
                    // The coroutine is started in the given scope with block y0(target, null). It
                    // is launched only when the check above passes.
                    pk.J_2.B(argument as CoroutineScope, null, null, block, 3)
                }
                true
            }
            20 -> {
                // Shows a confirmation dialog in the given context with default settings.
                // Confirming runs the argument callback through ActionClickListener, and
                // dismissing uses ButtonListener(0).
                dialogs.ConfirmDialogBuilder(target as Context)
                    .withDefaults()
                    .onConfirm(ActionClickListener(argument as () -> Unit, 1))
                    .onDismiss(ButtonListener(0))
                    .show()
                Unit
            }
            21 -> (argument as Lazy<*>).value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
                else null
            } ?: (target as ConfirmFragment).defaultViewModelProviderFactory
            22 -> {
                // Only the link field of the LinkAction is passed on, not the action itself.
                val link = (argument as LinkAction).link
                (target as A1.s_2).invoke(link)
                Unit
            }
            23 -> {
                (target as A1.s_2).invoke(argument)
                Unit
            }
            24 -> {
                (target as A1.s_2).invoke(argument)
                Unit
            }
            25 -> {
                (target as A1.s_2).invoke(argument)
                Unit
            }
            26 -> {
                (target as A1.s_2).invoke(argument)
                Unit
            }
            27 -> {
                (target as A1.s_2).invoke(argument)
                Unit
            }
            28 -> {
                (target as A1.s_2).invoke(argument)
                Unit
            }
            else -> {
                (target as A1.s_2).invoke(argument)
                Unit
            }
        }
    }
}
