/*
 * Bundles many unrelated zero-argument bodies into one function type, picked at call time by kind.
 * Kinds 0 to 28 each have a branch, and every other value, negative ones too, runs the final else
 * branch. Each branch casts source and extra to the types it needs, so whoever creates an instance
 * must pair the kind with matching objects, or invoke throws ClassCastException. No state lives
 * beyond the three constructor values, and each call works only from them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.dispatch

import A0.H_2_b
import C0.m
import a0.u
import app.deferred.U0
import app.deferred.c
import androidx.compose.ui.semantics.SemanticsConfiguration
import i1.b
import i1.c
import b1.f
import q1.e
import Xj.a
import Xj.b
import Zj.l
import Zj.w
import app.campaign.CampaignPayload
import androidx.compose.foundation.lazy.grid.LazyGridState
import T.j_2
import V.d_2
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerState
import W.v_2
import app.input.L0_2
import android.app.DatePickerDialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.logAnalyticsEvent
import app.product.AddToBasketMessage
import app.plp.search.ShopFragment as CategoryHolder
import app.product.state.ProductUiState as PdpState
import app.keys.NavigationEvent as ActionDispatcher
import app.gallery.PackedSubscription as DateSelectionController
import app.gallery.CategoryFragment as DialogFragmentRef
import app.config2.InfoConfigRepository
import app.deferred.D_2
import app.deferred.w
import app.deferred.e
import app.deferred.f
import C0.e
import C0.c
import C0.d
import C0.f
import r0.b
import app.deferred.b0_2
import androidx.compose.ui.node.DelegatingNode
import app.deferred.o
import androidx.compose.ui.node.SemanticsModifierNode
import app.deferred.p0
import app.deferred.y
import app.deferred.y0
import app.deferred.p0_2
import com.moengage.pushbase.push.PushMessageListener
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductVariationState
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.State
import p0.V_2
import p0.Y_2
import p0.c0_2
import q1.k
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import androidx.compose.ui.text.input.ImeOptions

// Shared body of several small lambdas; kind selects which one runs.
class DispatchLambda(val kind: Int, val source: Any?, val extra: Any?) : (() -> Any?) {
    /**
     * The return type is Any? because branches return view-model factories, Unit, strings, a
     * Boolean, lists, or possibly null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0, 1, 9 and 10 share one body: source produces the owner, and extra is the
            // Fragment fallback. source is invoked again on every call.
            0 -> {
                val owner = (source as Function0<*>).invoke()
                // An owner that is null or lacks a default factory falls through the safe cast to
                // the Fragment's own factory.
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (extra as Fragment).defaultViewModelProviderFactory
            }
            // Same body as kind 0.
            1 -> {
                val owner = (source as Function0<*>).invoke()
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (extra as Fragment).defaultViewModelProviderFactory
            }
            // Reading State.value here means that a snapshot-observing caller records the read and
            // runs this again when the content changes.
            2 -> {
                val content = (source as State<*>).value as T.i_2
                val state = extra as LazyGridState
                // state.nearestRange: the grid state's own entry reading its scroll position's
                // nearest range (the library keeps scrollPosition private).
                val keyIndexMap = H_2_b(state.nearestRange, content.content)
                // The result is built from the grid state, the content and a map made from the
                // state's nearest range plus content.content.
                return j_2(state, content, keyIndexMap)
            }
            // Kinds 3, 5, 12, 16, 22 and 24 share this body, with the roles swapped against kind
            // 0: extra is a Lazy holding the owner, and source is the Fragment fallback. The first
            // read of value initialises the Lazy.
            3 -> {
                val owner = (extra as Lazy<*>).value as ViewModelStoreOwner?
                val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                if (factory != null) return factory
                return (source as Fragment).defaultViewModelProviderFactory
            }
            4 -> {
                // When the Boolean in source is true, the call only clears it. Otherwise the value
                // read through g() is passed to i() lowered by one, and only while it is above
                // zero: 2 becomes 1, and 0 is left as it is.
                val pressed = source as Y_2<Any?>
                if (pressed.value as Boolean) {
                    pressed.value = false
                } else {
                    // extra must pass both casts, to V_2 and then to c0_2.
                    val counter = extra as V_2 as c0_2
                    if (counter.g() > 0) {
                        counter.i(counter.g() - 1)
                    }
                }
                return Unit
            }
            5 -> {
                val owner = (extra as Lazy<*>).value as ViewModelStoreOwner?
                val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                if (factory != null) return factory
                return (source as Fragment).defaultViewModelProviderFactory
            }
            6 -> {
                // Null coordinates become empty strings, and latitude always goes first. For
                // example, latitude 51.5 and longitude null call source with "51.5" and "".
                val loc = extra as StoreStockLocation
                val lat = loc.latitude?.toString() ?: ""
                val lng = loc.longitude?.toString() ?: ""
                (source as (String, String) -> Unit).invoke(lat, lng)
                return Unit
            }
            7 -> {
                (source as ActionDispatcher).invoke(extra as ProductVariationState?)
                return Unit
            }
            8 -> {
                val holder = source as CategoryHolder
                // The analytics event is logged before the category opens. The category id comes
                // from the info config, so vennConfig must be an InfoConfigRepository. extra is
                // passed as the optional second argument.
                logAnalyticsEvent(holder.analyticsRepository, "viewed_new_in")
                holder.router.openCategory(
                    (holder.vennConfig as InfoConfigRepository).getInfoConfig().discoverMoreNewInCategoryId,
                    extra as String?,
                )
                return Unit
            }
            // Same body as kind 0.
            9 -> {
                val owner = (source as Function0<*>).invoke()
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (extra as Fragment).defaultViewModelProviderFactory
            }
            // Same body as kind 0.
            10 -> {
                val owner = (source as Function0<*>).invoke()
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (extra as Fragment).defaultViewModelProviderFactory
            }
            // Staggered-grid form of kind 2, with the same read of State.value and the same map
            // built from nearestRange and content.content.
            11 -> {
                val content = (source as State<*>).value as d_2
                val state = extra as LazyStaggeredGridState
                // state.nearestRange: the state's own entry reading scrollPosition.nearestRangeState.
                val keyIndexMap = H_2_b(state.nearestRange, content.content)
                return V.e_2(state, content, keyIndexMap)
            }
            // Same body as kind 3.
            12 -> {
                val owner = (extra as Lazy<*>).value as ViewModelStoreOwner?
                val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                if (factory != null) return factory
                return (source as Fragment).defaultViewModelProviderFactory
            }
            13 -> {
                val state = extra as Y_2<Any?>
                // state.value is cast again on every read. A null productState skips the
                // subscription check entirely.
                val product = (state.value as PdpState).data.productState
                val dialog = source as DialogFragmentRef
                // A subscription-only product with no selling plan reports SELLING_PLAN_REQUIRED
                // and closes the dialog. The early return keeps it out of the basket.
                if (product != null && product.isSubscriptionOnly) {
                    val selectedVariation = (state.value as PdpState).userInputData.selectedVariation
                    if (selectedVariation?.selectedSellingPlan == null) {
                        dialog.addToBasketViewUtil.show(AddToBasketMessage.SELLING_PLAN_REQUIRED)
                        dialog.dismiss()
                        return Unit
                    }
                }
                // With no selected variation, nothing is added and no message is shown, but the
                // dialog is still closed below.
                if ((state.value as PdpState).userInputData.selectedVariation != null) {
                    val viewModel = dialog.viewModel
                    val selectedVariation = (state.value as PdpState).userInputData.selectedVariation
                    // The basket add is requested before the ADDED_TO_BASKET message is shown.
                    viewModel.addToBasket(selectedVariation?.id)
                    dialog.addToBasketViewUtil.show(AddToBasketMessage.ADDED_TO_BASKET)
                }
                // The dialog is dismissed on every path of this kind, whether or not anything was
                // added.
                dialog.dismiss()
                return Unit
            }
            // Same as kind 3, except the fallback factory is taken from source as a
            // DialogFragmentRef.
            14 -> {
                val owner = (extra as Lazy<*>).value as ViewModelStoreOwner?
                val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                if (factory != null) return factory
                return (source as DialogFragmentRef).defaultViewModelProviderFactory
            }
            15 -> {
                val holder = source as DateSelectionController
                // The comparison is exact and case-sensitive. A status of "cancelled" or a null
                // status still shows the picker.
                if (holder.subscription.status != "CANCELLED") {
                    (extra as DatePickerDialog).show()
                }
                return Unit
            }
            // Same body as kind 3.
            16 -> {
                val owner = (extra as Lazy<*>).value as ViewModelStoreOwner?
                val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                if (factory != null) return factory
                return (source as Fragment).defaultViewModelProviderFactory
            }
            // Pager form of kind 2. Here the content object itself, not its content field, is
            // passed to H_2_b.
            17 -> {
                val content = (source as State<*>).value as W.u_2
                val state = extra as PagerState
                // state.nearestRange: the pager state's own entry reading scrollPosition.nearestRangeState.
                val keyIndexMap = H_2_b(state.nearestRange, content)
                return v_2(state, content, keyIndexMap)
            }
            18 -> {
                // A non-null bounds value in source is returned unchanged. Only a null one falls
                // back to extra.
                var bounds = source as I0.d_2?
                if (bounds == null) {
                    val coordinator = extra as b0_2
                    bounds =
                        if (coordinator.U0().m) {
                            Xk.b_2.k(0L, U1.f_2.Q(coordinator.c))
                        } else {
                            null
                        }
                }
                return bounds
            }
            19 -> {
                // Kinds 19 to 21 return a log message made of a fixed prefix joined with extra's
                // string form. A null extra appends the text "null".
                return "PushBase_8.3.0_PushMessageListener customizeNotification() : Payload: " + (extra as Bundle?)
            }
            20 -> {
                return "PushBase_8.3.0_PushMessageListener customizeNotificationBuilder() : NotificationPayload: " + (extra as CampaignPayload?)
            }
            21 -> {
                return "PushBase_8.3.0_PushMessageListener handleCustomAction() : Custom action callback. Payload: " + (extra as String?)
            }
            22 -> {
                // Same body as kind 3.
                val owner = (extra as Lazy<*>).value as ViewModelStoreOwner?
                val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                if (factory != null) return factory
                return (source as Fragment).defaultViewModelProviderFactory
            }
            23 -> {
                val pair = (source as Xj.C_2).a
                // source must be an Xj.C_2 whose a holds the pair. The loader result is returned
                // as it is.
                return pair.a.annotationAndConstantLoader.loadTypeAnnotations(extra as ProtoBuf.Type, pair.b)
            }
            24 -> {
                // Same body as kind 3.
                val owner = (extra as Lazy<*>).value as ViewModelStoreOwner?
                val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                if (factory != null) return factory
                return (source as Fragment).defaultViewModelProviderFactory
            }
            25 -> {
                val holder = source as DeserializedClassDescriptor
                val lookup = holder.l.a.annotationAndConstantLoader
                val query = extra as ProtoBuf.EnumEntry
                // The loaded annotations are copied into a new list by toList().
                return lookup.loadEnumEntryAnnotations(holder.w, query).toList()
            }
            26 -> {
                val newValue = source as q1.y_2
                val input = extra as Y_2<Any?>
                val oldSelection = (input.value as q1.y_2).b
                // When k1.I_2.a reports that the b fields match, input is replaced only if c
                // differs. Otherwise it is always replaced, so an equal pair of b and c leaves
                // input unwritten.
                if (k1.I_2.a(newValue.b, oldSelection)) {
                    val oldComposition = (input.value as q1.y_2).c
                    if (newValue.c != oldComposition) {
                        input.value = newValue
                    }
                } else {
                    input.value = newValue
                }
                return Unit
            }
            27 -> {
                val holder = source as L0_2?
                var text: k1.f_2?
                if (holder != null) {
                    // TextLinkScope.applyAnnotators, the library's own entry doing this work (its
                    // annotators list is private): without annotators the initial text is kept,
                    // otherwise the text is rebuilt with each of them in list order; either way it
                    // is cached as the scope's text.
                    text = holder.applyAnnotators()
                    // A null result from applyAnnotators falls back to extra, the same value
                    // returned when holder is null.
                    if (text != null) {
                        return text
                    }
                }
                return extra as k1.f_2?
            }
            28 -> {
                val owner = source as a0.c0_2
                val imeAction = (extra as ImeOptions).e
                // The IME action from extra is wrapped by k and handed to the owner's u. This kind
                // always returns true.
                owner.u.invoke(k(imeAction))
                return true
            }
            else -> {
                val nodes = (source as D_2).w
                // The whole chain is skipped unless bit 8 is set in nodes.f.d. For example, 0b1010
                // proceeds, while 0b0100 returns Unit straight away.
                if ((nodes.f.d and 8) != 0) {
                    var child: C0.p_2? = nodes.e as p0_2?
                    while (child != null) {
                        // Children without bit 8 are passed over. Each one that has it starts its
                        // own walk over the node and its delegates.
                        if ((child.c and 8) != 0) {
                            var node: C0.p_2? = child
                            var stack: r0.d_2<C0.p_2>? = null
                            while (node != null) {
                                if (node is SemanticsModifierNode) {
                                    val hasConfig = node.y()
                                    // When y() is true, ref gets a fresh SemanticsConfiguration with c set.
                                    // Otherwise the element already held is reused, so it must
                                    // already be a SemanticsConfiguration.
                                    val ref = extra as Ref.ObjectRef<Any?>
                                    if (hasConfig) {
                                        val config = SemanticsConfiguration()
                                        ref.element = config
                                        config.c = true
                                    }
                                    // The b flag is set on whichever configuration ref holds at
                                    // this point, whether new or reused.
                                    if (node.y0()) {
                                        (ref.element as SemanticsConfiguration).b = true
                                    }
                                    // p0 receives the configuration after both flags have been
                                    // applied.
                                    node.p0(ref.element as SemanticsConfiguration)
                                } else if ((node.c and 8) != 0 && node is DelegatingNode) {
                                    var delegate: C0.p_2? = node.o
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.c and 8) != 0) {
                                            // The first matching delegate becomes the next node.
                                            // From the second one on, the pending node and each
                                            // later match are pushed. For example, with matches A,
                                            // B and C, A is pushed when B is found, then B and C
                                            // follow, and count ends at 3.
                                            if (++count == 1) {
                                                node = delegate
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created only when a second matching
                                                    // delegate appears, starting with room for 16
                                                    // entries.
                                                    stack = r0.d_2(arrayOfNulls<C0.p_2>(16))
                                                }
                                                if (node != null) {
                                                    stack.b(node)
                                                    node = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.f
                                    }
                                    // A single match is visited directly, without going through
                                    // the stack or the pop below.
                                    if (count == 1) continue
                                }
                                // The next node comes from b1.f_2.f(stack), and the inner loop
                                // ends once it yields null. Non-semantics nodes and delegating
                                // nodes with no matching delegate also reach this step.
                                node = b1.f_2.f(stack)
                            }
                        }
                        // The outer walk moves along the chain through each child's e until it
                        // reaches null.
                        child = child.e
                    }
                }
                return Unit
            }
        }
    }
}
