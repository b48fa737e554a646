/*
 * Bundles many unrelated zero-argument callbacks into one Function0 whose invoke switches on an
 * integer branch code and casts its two untyped slots, target and value, to the types that code
 * expects. The secondary constructors fix the code for click handlers that pass an id, link or
 * model to a Function1 or ActionCallback. Every other code is reached only through the primary
 * constructor, so its caller must pair the code with arguments of the matching types or invoke
 * throws at the cast. The branches build a JSON name-to-index map, pick ViewModel factories, hand
 * suspend blocks to pk.J_2.B, interpolate path nodes, and build log text; any code outside 0 to 28
 * falls to the final else.
 */
package app.dispatch2

import app.login3.LoginViewModel
import app.login3.OtpFragment
import app.login3.otpLoginCoroutine
import app.ui3.BlogPostFragment
import app.loyalty.LoyaltyFragment
import app.loyalty.LoyaltyTransactionsFragment
import app.blog.categories.BlogCategoriesFragment
import app.product.state.ProductPageViewModel
import app.compose.lambdas.ClickAction
import app.actions.ActionCallback
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewModelScope
import com.dorravex.model.api.Category
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.loyalty.LoyaltyReward
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.config.TierPointsRequirements
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.vlayout.LoyaltyTier
import com.dorravex.model.vlayout.Selections
import com.dorravex.model.vlayout.VCategoryRow
import com.dorravex.model.vlayout.VCountdown
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import com.dorravex.model.vlayout.VImageWithPadding
import java.util.LinkedHashMap
import org.json.JSONArray
import P0.c
import P0.d
import P0.e
import P0.f
import P0.g
import P0.h
import P0.i
import kotlinx.serialization.json.Json

/**
 * branch selects the case in invoke; target and value carry that case's inputs, and their meaning
 * differs per branch, so the pair must always be read together with the code.
 */
class DispatchLambda(
    val branch: Int,
    val target: Any?,
    val value: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each secondary constructor fixes one branch code. Argument order matters: constructors
     * taking the function last store it in value, those taking it first store it in target, and
     * invoke casts accordingly.
     */
    constructor(reward: LoyaltyReward, callback: ActionCallback) : this(20, reward, callback)

    constructor(state: ProductState?, function: Function1<*, *>) : this(14, state, function)

    constructor(row: VCategoryRow, function: Function1<*, *>) : this(12, row, function)

    constructor(config: VImageCarouselImageConfig, function: Function1<*, *>) : this(16, config, function)

    constructor(padding: VImageWithPadding, function: Function1<*, *>) : this(17, padding, function)

    constructor(text: k1.f_2, callback: ActionCallback) : this(19, text, callback)

    /**
     * Branches 10, 11, 13, 15, 18, 21 and 22 all cast target to the Function1 and pass it a field
     * of value, or value itself for branch 15.
     */
    constructor(function: Function1<*, *>, category: Category) : this(11, function, category)

    constructor(function: Function1<*, *>, post: BlogPost) : this(10, function, post)

    constructor(function: Function1<*, *>, product: RelatedProduct) : this(22, function, product)

    constructor(function: Function1<*, *>, requirements: TierPointsRequirements) : this(18, function, requirements)

    constructor(function: Function1<*, *>, config: LinkConfig) : this(15, function, config)

    constructor(function: Function1<*, *>, tier: LoyaltyTier) : this(21, function, tier)

    constructor(function: Function1<*, *>, countdown: VCountdown) : this(13, function, countdown)

    /**
     * The unchecked casts to Function1<Any?, Unit> and SendChannel<Any?> rely on callers storing
     * functions that accept whatever argument the branch passes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (branch) {
        0 -> {
            // Maps each element name and its alternative names to the element index
            val s = value as Json
            // value must be the Json instance and target the descriptor whose element names are
            // mapped; swapped arguments throw at these casts.
            val root = target as kotlinx.serialization.descriptors.SerialDescriptor
            // Case folding applies only when the configuration decodes enums case-insensitively
            // and root is an enum. Without it, the element's own name is not added here, only its
            // alternative names.
            val ignoreCase = s.configuration.decodeEnumsCaseInsensitive &&
                root.kind == kotlinx.serialization.descriptors.SerialKind.ENUM

            // LinkedHashMap keeps insertion order, so for each element its alternative names come
            // before its own lowercased name.
            val r = LinkedHashMap<String, Int>()
            // Every key goes through Hk.p_2.f together with the map, root and index, so whatever
            // it does on a repeated key governs duplicates. For example, with case folding on, a
            // JsonNames value "red" on an element named "Red" reaches it twice for the same index.
            fun addString(k: String, i: Int) { Hk.p_2.f(r, root, k, i) }
            Hk.p_2.p(root, s)

            // Example: an element at index 0 with one JsonNames("a", "b") and folding off adds
            // "a"->0 and "b"->0 and nothing for its own name.
            for (i in 0 until root.elementsCount) {
                // Alternative names are read only when exactly one JsonNames is present on the
                // element. Zero or several give none. They are inserted before the element's own
                // name.
                root.getElementAnnotations(i).mapNotNull { it as? kotlinx.serialization.json.JsonNames }.singleOrNull()?.names?.forEach {
                    addString(if (ignoreCase) { it.lowercase() } else it, i)
                }
                // newName stays null when folding is off, so the own-name insertion below happens
                // only for case-insensitive enums.
                val newName = if (ignoreCase) {
                    root.getElementName(i).lowercase()
                } else null
                if (newName != null) {
                    addString(newName, i)
                }
            }
            // An empty result returns the shared emptyMap instead of the empty LinkedHashMap, so
            // callers cannot assume the returned map is mutable.
            if (r.isEmpty()) emptyMap<String, Int>() else r
        }
        1 -> {
            // A channel's trySend (kotlinx.coroutines' SendChannel; c is trySend, as on rk.i_2).
            (target as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(value)
            // The send result is discarded, so a full or closed channel drops the value without
            // any error reaching the caller.
            Unit
        }
        // Branches 2, 26, 27, 28 and the else only build log message text from value and have no
        // side effects.
        2 -> "Core_DeviceAddHandler processPendingRequestIfRequired() : $value"
        // Branches 3, 5, 6, 7 and 9 share one shape. Reading the Lazy's value forces its
        // initialization; if the result implements HasDefaultViewModelProviderFactory its factory
        // is returned, otherwise the fragment in target supplies its own.
        3 -> {
            (value as Lazy<*>).value.let { storeOwner ->
                when (storeOwner) {
                    is HasDefaultViewModelProviderFactory -> {
                        // A non-null factory from the owner wins, so the fragment's factory is
                        // used only when the owner lacks the interface.
                        storeOwner.defaultViewModelProviderFactory
                    }
                    else -> null
                }
            } ?: (target as OtpFragment).defaultViewModelProviderFactory
        }
        4 -> {
            // The block captures viewModel and the String from value, so otpLoginCoroutine runs
            // with the value present at invoke time.
            val viewModel = target as LoginViewModel
            val value1 = value as String
            val login: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { viewModel.otpLoginCoroutine(value1) }
            // The login block goes to pk.J_2.B with the view model's viewModelScope, pk.T_2.c and
            // the flag 2. The call's result is dropped and Unit is returned at once, without
            // waiting for the login.
            pk.J_2.B(viewModel.viewModelScope, pk.T_2.c, null, login, 2)
            Unit
        }
        5 -> {
            (value as Lazy<*>).value.let { storeOwner ->
                when (storeOwner) {
                    is HasDefaultViewModelProviderFactory -> {
                        storeOwner.defaultViewModelProviderFactory
                    }
                    else -> null
                }
            } ?: (target as BlogPostFragment).defaultViewModelProviderFactory
        }
        6 -> {
            (value as Lazy<*>).value.let { storeOwner ->
                when (storeOwner) {
                    is HasDefaultViewModelProviderFactory -> {
                        storeOwner.defaultViewModelProviderFactory
                    }
                    else -> null
                }
            } ?: (target as LoyaltyFragment).defaultViewModelProviderFactory
        }
        7 -> {
            (value as Lazy<*>).value.let { storeOwner ->
                when (storeOwner) {
                    is HasDefaultViewModelProviderFactory -> {
                        storeOwner.defaultViewModelProviderFactory
                    }
                    else -> null
                }
            } ?: (target as LoyaltyTransactionsFragment).defaultViewModelProviderFactory
        }
        8 -> {
            // The current float is read from the h field's value of I.l0_2 and must be a Number,
            // otherwise the cast throws.
            val floatValue = ((value as I.l0_2).h.value as Number).toFloat()
            val keyframes = (target as K.k).a
            // Picks the last keyframe whose a is at or below the current float, and the first
            // keyframe when the float precedes them all; an empty keyframe list throws
            // NoSuchElementException.
            val keyframe =
                keyframes.findLast { it.a <= floatValue } ?: keyframes.first()
            // Example: floatValue 250 with a = 100 and b = 100 gives 1.5. When c is non-zero the
            // loop reduces it to 0.5 with repeatIndex 1, and with d == 2 that odd repetition flips
            // it to 0.5 again.
            var progressInFrame = (floatValue - keyframe.a) / keyframe.b
            if (keyframe.c != 0) {
                var repeatIndex = 0
                // The loop uses > 1f, so a progress of exactly 1 stays 1. When c is 0, no wrapping
                // happens and progress may stay above 1.
                while (progressInFrame > 1f) {
                    progressInFrame -= 1f
                    repeatIndex++
                }

                // Reverse repeat mode plays every odd repetition backwards
                if (keyframe.d == 2 && repeatIndex % 2 != 0) {
                    progressInFrame = 1f - progressInFrame
                }
            }

            // Find the path keyframe to start from and then interpolate the path node bundles
            val pathPropertyValues = keyframe.e as K.t_2
            // Example: node positions 0, 0.5, 1 and progress 0.75 make indexOfFirst return 2, so
            // end is 1. If no node qualifies, indexOfFirst gives -1 and end becomes -2.
            val endPathNodeIndex = pathPropertyValues.b.indexOfFirst {
                it.a >= progressInFrame
            } - 1
            // Negative ends clamp to 0, so the list must hold at least two nodes, because index
            // startPathNodeIndex + 1 is always read below.
            val startPathNodeIndex = if (endPathNodeIndex < 0) 0 else endPathNodeIndex

            // Continuing the example, start index 1 gives (0.75 - 0.5) / (1 - 0.5) = 0.5. Equal
            // positions on the two nodes divide by zero and give NaN or infinity.
            val fraction =
                (progressInFrame -
                        pathPropertyValues.b[startPathNodeIndex].a) /
                        (pathPropertyValues.b[startPathNodeIndex + 1].a -
                                pathPropertyValues.b[startPathNodeIndex].a)
            // The easing is taken from the later of the two nodes, not the start node.
            val easing = pathPropertyValues.b[startPathNodeIndex + 1].c

            // calculate the easing fraction and use it to interpolate between the two path node
            // bundles
            val easingFraction = easing.a(
                when {
                    fraction < 0f -> 0f
                    fraction > 1f -> 1f
                    else -> fraction
                }
            )
            val start =
                pathPropertyValues.b[startPathNodeIndex].b
            val stop = pathPropertyValues.b[startPathNodeIndex + 1].b
            // zip pairs nodes by position and stops at the shorter list, so extra nodes in either
            // bundle are silently dropped.
            val interpolatedPathNodes =
                start.zip(stop) { startNode, stopNode ->
                    when {
                        // Make sure that the start and stop nodes have the same type in order to
                        // interpolate them
                        startNode is P0.v_2 && stopNode is P0.v_2 -> {
                            // Each matched pair builds a new node of the same class, passing each
                            // numeric field of the two nodes with easingFraction to U1.f_2.z.
                            P0.v_2(
                                U1.f_2.z(startNode.c, stopNode.c, easingFraction),
                                U1.f_2.z(startNode.d, stopNode.d, easingFraction)
                            )
                        }

                        startNode is P0.n_2 && stopNode is P0.n_2 -> {
                            P0.n_2(
                                U1.f_2.z(startNode.c, stopNode.c, easingFraction),
                                U1.f_2.z(startNode.d, stopNode.d, easingFraction)
                            )
                        }

                        startNode is P0.u_2 && stopNode is P0.u_2 -> {
                            P0.u_2(
                                U1.f_2.z(startNode.c, stopNode.c, easingFraction),
                                U1.f_2.z(startNode.d, stopNode.d, easingFraction)
                            )
                        }

                        startNode is P0.m_2 && stopNode is P0.m_2 -> {
                            P0.m_2(
                                U1.f_2.z(startNode.c, stopNode.c, easingFraction),
                                U1.f_2.z(startNode.d, stopNode.d, easingFraction)
                            )
                        }

                        startNode is P0.t_2 && stopNode is P0.t_2 -> {
                            P0.t_2(
                                U1.f_2.z(startNode.c, stopNode.c, easingFraction)
                            )
                        }

                        startNode is P0.l && stopNode is P0.l -> {
                            P0.l(
                                U1.f_2.z(startNode.c, stopNode.c, easingFraction)
                            )
                        }

                        startNode is P0.z_2 && stopNode is P0.z_2 -> {
                            P0.z_2(
                                U1.f_2.z(startNode.c, stopNode.c, easingFraction)
                            )
                        }

                        startNode is P0.A_2 && stopNode is P0.A_2 -> {
                            P0.A_2(
                                U1.f_2.z(startNode.c, stopNode.c, easingFraction)
                            )
                        }

                        startNode is P0.s_2 && stopNode is P0.s_2 -> {
                            P0.s_2(
                                U1.f_2.z(startNode.c, stopNode.c, easingFraction),
                                U1.f_2.z(startNode.d, stopNode.d, easingFraction),
                                U1.f_2.z(startNode.e, stopNode.e, easingFraction),
                                U1.f_2.z(startNode.f, stopNode.f, easingFraction),
                                U1.f_2.z(startNode.g, stopNode.g, easingFraction),
                                U1.f_2.z(startNode.h, stopNode.h, easingFraction)
                            )
                        }

                        startNode is P0.k && stopNode is P0.k -> P0.k(
                            U1.f_2.z(startNode.c, stopNode.c, easingFraction),
                            U1.f_2.z(startNode.d, stopNode.d, easingFraction),
                            U1.f_2.z(startNode.e, stopNode.e, easingFraction),
                            U1.f_2.z(startNode.f, stopNode.f, easingFraction),
                            U1.f_2.z(startNode.g, stopNode.g, easingFraction),
                            U1.f_2.z(startNode.h, stopNode.h, easingFraction),
                        )

                        startNode is P0.x && stopNode is P0.x -> {
                            P0.x(
                                U1.f_2.z(startNode.c, stopNode.c, easingFraction),
                                U1.f_2.z(startNode.d, stopNode.d, easingFraction),
                                U1.f_2.z(startNode.e, stopNode.e, easingFraction),
                                U1.f_2.z(startNode.f, stopNode.f, easingFraction),
                            )
                        }

                        startNode is P0.p_2 &&
                                stopNode is P0.p_2 -> {
                            P0.p_2(
                                U1.f_2.z(startNode.c, stopNode.c, easingFraction),
                                U1.f_2.z(startNode.d, stopNode.d, easingFraction),
                                U1.f_2.z(startNode.e, stopNode.e, easingFraction),
                                U1.f_2.z(startNode.f, stopNode.f, easingFraction),
                            )
                        }

                        startNode is P0.w_2 && stopNode is P0.w_2 -> {
                            P0.w_2(
                                U1.f_2.z(startNode.c, stopNode.c, easingFraction),
                                U1.f_2.z(startNode.d, stopNode.d, easingFraction),
                                U1.f_2.z(startNode.e, stopNode.e, easingFraction),
                                U1.f_2.z(startNode.f, stopNode.f, easingFraction),
                            )
                        }

                        startNode is P0.o_2 && stopNode is P0.o_2 -> {
                            P0.o_2(
                                U1.f_2.z(startNode.c, stopNode.c, easingFraction),
                                U1.f_2.z(startNode.d, stopNode.d, easingFraction),
                                U1.f_2.z(startNode.e, stopNode.e, easingFraction),
                                U1.f_2.z(startNode.f, stopNode.f, easingFraction),
                            )
                        }

                        startNode is P0.y_2 && stopNode is P0.y_2 -> {
                            P0.y_2(
                                U1.f_2.z(startNode.c, stopNode.c, easingFraction),
                                U1.f_2.z(startNode.d, stopNode.d, easingFraction)
                            )
                        }

                        startNode is P0.q_2 && stopNode is P0.q_2 -> {
                            P0.q_2(
                                U1.f_2.z(startNode.c, stopNode.c, easingFraction),
                                U1.f_2.z(startNode.d, stopNode.d, easingFraction)
                            )
                        }

                        // Fields f and g are copied from the start node unchanged rather than
                        // passed to U1.f_2.z, so the stop node's values for them are ignored.
                        startNode is P0.r && stopNode is P0.r -> {
                            P0.r(
                                U1.f_2.z(startNode.c, stopNode.c, easingFraction),
                                U1.f_2.z(startNode.d, stopNode.d, easingFraction),
                                U1.f_2.z(startNode.e, stopNode.e, easingFraction),
                                startNode.f,
                                startNode.g,
                                U1.f_2.z(
                                    startNode.h,
                                    stopNode.h,
                                    easingFraction
                                ),
                                U1.f_2.z(
                                    startNode.i,
                                    stopNode.i,
                                    easingFraction
                                )
                            )
                        }

                        // Like the branch above, f and g are taken only from the start node.
                        startNode is P0.i_2 && stopNode is P0.i_2 -> {
                            P0.i_2(
                                U1.f_2.z(startNode.c, stopNode.c, easingFraction),
                                U1.f_2.z(startNode.d, stopNode.d, easingFraction),
                                U1.f_2.z(startNode.e, stopNode.e, easingFraction),
                                startNode.f,
                                startNode.g,
                                U1.f_2.z(
                                    startNode.h,
                                    stopNode.h,
                                    easingFraction
                                ),
                                U1.f_2.z(
                                    startNode.i,
                                    stopNode.i,
                                    easingFraction
                                )
                            )
                        }

                        // Only the start node is compared with P0.j_2.c, so this case matches
                        // whatever type the stop node has.
                        P0.j_2.c == startNode -> {
                            // The closing node has nothing to interpolate
                            P0.j_2.c
                        }

                        else -> {
                            // Any pair whose classes differ, and is not caught by the case above,
                            // aborts the whole interpolation.
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types"
                            )
                        }
                    }
                }
            // The result is a new list; the start and stop bundles are not modified.
            interpolatedPathNodes
        }
        9 -> {
            (value as Lazy<*>).value.let { storeOwner ->
                when (storeOwner) {
                    is HasDefaultViewModelProviderFactory -> {
                        storeOwner.defaultViewModelProviderFactory
                    }
                    else -> null
                }
            } ?: (target as BlogCategoriesFragment).defaultViewModelProviderFactory
        }
        // Passes only the post's id, not the post itself, to the callback in target.
        10 -> {
            (target as Function1<Any?, Unit>).invoke((value as BlogPost).id)
            Unit
        }
        11 -> {
            (target as Function1<Any?, Unit>).invoke((value as Category).id)
            Unit
        }
        12 -> {
            // Categories with the id "recentlyViewed" and those with a null id never reach the
            // callback.
            if ((target as VCategoryRow).categoryId != "recentlyViewed") {
                target.categoryId?.let {
                    (value as Function1<Any?, Unit>).invoke(
                        it
                    )
                }
            }
            Unit
        }
        13 -> {
            (target as Function1<Any?, Unit>).invoke((value as VCountdown).link)
            Unit
        }
        // A null ProductState skips the callback entirely.
        14 -> {
            (target as ProductState?)?.let {
                (value as Function1<Any?, Unit>).invoke(
                    it
                )
            }
            Unit
        }
        15 -> {
            (target as Function1<Any?, Unit>).invoke((value as LinkConfig))
            Unit
        }
        16 -> {
            // The link is passed only for an image that is not already selected, so tapping the
            // selected image does nothing.
            if (!(target as VImageCarouselImageConfig).isSelected) {
                (value as Function1<Any?, Unit>).invoke(target.link)
            }
            Unit
        }
        // A null link skips the callback.
        17 -> {
            (target as VImageWithPadding).link?.let { (value as Function1<Any?, Unit>).invoke(it) }
            Unit
        }
        18 -> {
            (target as Function1<Any?, Unit>).invoke((value as TierPointsRequirements).link)
            Unit
        }
        19 -> {
            // Only the first string annotation returned for the range 0 to 0 is used; with none,
            // the ClickAction is built but never invoked.
            val ce = ClickAction(value as ActionCallback)
            (target as k1.f_2).getStringAnnotations(0, 0)
                .firstOrNull()?.let { ce.invoke(it.item) }
            Unit
        }
        20 -> {
            val callback = value as ActionCallback
            with (target as LoyaltyReward) {
                // Rewards whose link type differs, or whose link is null, do nothing.
                if (link?.type == LinkConfigType.LoyaltyLion) {
                    // An empty payload sends a fixed URL with the label "Wallet". A non-empty
                    // payload is sent as is with a null label, and a null payload sends nothing.
                    if (link?.payload == "") {
                        callback.invoke("https://api.shop.example/loyalty-lion/dashboard", true, "Wallet", true)
                    } else {
                        link?.payload?.let { callback.invoke(it, true, null, true) }
                    }
                }
            }
            Unit
        }
        21 -> {
            (target as Function1<Any?, Unit>).invoke((value as LoyaltyTier).link)
            Unit
        }
        22 -> {
            (target as Function1<Any?, Unit>).invoke((value as RelatedProduct).productId)
            Unit
        }
        // The selection is set to ONETIME before the selling plan is cleared, and both happen on
        // every invoke.
        23 -> {
            (target as p0.Y_2<Any?>).value = Selections.ONETIME
            (value as ProductPageViewModel).setSellingPlan(null)
            Unit
        }
        24 -> {
            val pagerState = value as androidx.compose.foundation.pager.PagerState
            // The image pager's previous-page button (as in ProductCellImageContent): one page
            // back, animated; on the first page nothing scrolls.
            val previousPage: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                if (pagerState.currentPage > 0) {
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                }
            }
            // target must be a CoroutineScope. The block goes to pk.J_2.B with the flag 3 and its
            // result is dropped.
            pk.J_2.B(target as kotlinx.coroutines.CoroutineScope, null, null, previousPage, 3)
            Unit
        }
        // Falls back to the list's size when the config or its maxImagePreviewCount is null.
        25 -> {
            (target as ImageSwipeConfig?)?.maxImagePreviewCount ?: (value as List<*>).size
        }
        // value must be an hc.a_2, whose b field is placed into the message.
        26 -> {
            "Core_BatchHelper createAndSaveBatches() : dropping event " + (value as hc.a_2).b + " due of size limitation"
        }
        // value is cast once and reused, so both the synced version code and the current app
        // version come from the same object.
        27 -> "Core_BatchHelper getIntegratedModuleMeta() : lastIntegratedModulesSyncVersion = " + (value as batch.IntegratedModuleBatchMeta).syncedVersionCode + ", currentVersion =  " + value.appMeta.versionCode
        28 -> "Core_ReportsHandler addRetryReason() : retryReason: " + (value as JSONArray)
        else -> "PushBase_8.3.0_ImageHelper getBitmapFromUrl(): Downloading Image - " + (value as String)
    }

}
