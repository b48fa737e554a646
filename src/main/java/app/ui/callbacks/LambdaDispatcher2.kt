/*
 * Routes one-argument callbacks for several screens through one class, where the integer kind
 * picks the behaviour and the three stored objects first, second and third are that behaviour's
 * captured values. invoke casts the argument and the stored objects to the types its branch
 * expects. An instance therefore works only when its fields were supplied in the order and types
 * that kind's branch reads; otherwise a cast fails when the callback runs. The six secondary
 * constructors fix the kind and field order for six of the cases. The branches cover drawing an
 * embedded Android view, link handling, drag-and-drop hit testing, constraint and placement
 * blocks, item registration, login and sign-up responses, animation layer values, focus search,
 * scroll consumption, product-page basket and restock actions, and text input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.callbacks

import androidx.compose.animation.EnterExitState
import H.K_2
import H.M_2
import H.b
import H.c
import Qh.a
import H.d
import H0.w_2
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import J0.a
import J0.b
import J0.s
import J0.t
import J0.x
import L0.B
import L0.o0
import O.G_2
import O.d1
import O.g1_2
import R.s0_2
import R.v0_2
import Z0.W_2
import S.g
import android.content.Context
import android.view.DragEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.focus.f
import androidx.lifecycle.viewModelScope
import app.blog2.BlogCategoryFragment
import app.blog2.ItemRenderLambda
import app.home.HomeFragment
import app.home.LinkPayloadCoroutine
import app.login.CheckoutStateEmitter
import app.login.CustomerLoginSender
import app.ui.filter.CustomerAccessTokenPayload
import app.ui.filter.CustomerResponseData
import app.ui.filter.FailureResult
import app.ui.filter.GraphResult
import app.ui.filter.GraphSuccess
import app.login.LoginErrorsEmitter
import app.login.LoginStateEmitter
import app.login.LoginViewModel
import app.login3.OtpLoginFlow2
import app.login3.LoginViewModel as OtpLoginViewModel
import app.login3.SignupStateEmitter
import app.ui.filter.CustomerField
import app.shared.ui.AppHelpers
import app.login3.SignupResultEmitter
import app.loyalty.ListIndexLambda
import app.actions.ActionCallback
import app.blog.categories.BlogCategoriesFragment
import app.blog.categories.ViewState as BlogCategoriesViewState
import app.product.AddToBasketMessage
import app.navigation.AddToBasketMessenger
import basket.AddToBasketResult
import app.serial.SerialNumber
import app.product.state.ProductUiState as PdpState
import app.product.state.ProductFragment
import app.product.state.ProductPageViewModel
import app.restock.DismissWithToast
import app.restock.RestockNotifyFragment
import app.restock.RestockViewState
import app.deferred.D_2
import app.deferred.i
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import c1.o0_2
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.plp.NotificationBehavior
import app.config2.InfoConfigRepository
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VCategoryGrid
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.I_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import p0.Y_2
import pk.J_2
import pk.T_2
import timber.log.Timber
import androidx.paging.CombinedLoadStates
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.graphics.drawscope.DrawScope
import coil.size.ViewSizeResolver
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.Job

/**
 * first, second and third are untyped and are only checked by the casts in invoke. kind selects
 * the branch: 0 through 28 are matched explicitly, and any other value, including a negative one,
 * runs the final text-input branch.
 */
class LambdaDispatcher2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * The arguments are stored out of parameter order: holder becomes first, the view holder
     * becomes second and layoutNode becomes third, which is the layout kind 0 reads back with the
     * same casts.
     */
    constructor(holder: androidx.compose.ui.viewinterop.AndroidViewHolder, layoutNode: D_2, view: androidx.compose.ui.viewinterop.AndroidViewHolder) : this(holder, view, layoutNode, 0)

    /**
     * For kind 10, target is the node that makes the search return false, owner supplies the root
     * that is checked against, and onFound answers for every other node.
     */
    constructor(target: w_2, owner: androidx.compose.ui.focus.b_2, onFound: Function1<*, *>) :
        this(target, owner, onFound, 10)

    /**
     * Kind 26 reads items as first, pinnedItem as second and state as third.
     */
    constructor(items: ArrayList<*>, pinnedItem: S.p_2?, flag: Boolean, state: Y_2<Any?>) :
        this(items, pinnedItem, state, 26)

    /**
     * Kind 14 takes its item count from the rewards list's size and passes carousel and
     * onRewardSelected on to each item's content.
     */
    constructor(rewards: List<*>, carousel: VLoyaltyRewardsCarousel, onRewardSelected: ActionCallback) :
        this(rewards, carousel, onRewardSelected, 14)

    /**
     * Kind 13 takes its item count from the size of the entry's value, which must be a List.
     */
    constructor(entry: Map.Entry<*, *>, grid: VCategoryGrid, onCategoryClick: Function1<*, *>) :
        this(entry, grid, onCategoryClick, 13)

    /**
     * Kind 15 submits the current value of text through onSubmit; keyboardController may be null,
     * in which case no keyboard hide follows.
     */
    constructor(text: Y_2<Any?>, onSubmit: Function1<*, *>, keyboardController: SoftwareKeyboardController?) :
        this(text, onSubmit, keyboardController, 15)

    /**
     * Most branches return Unit. Kind 2 returns a traversal action, kind 9 a transform-origin
     * value and kind 10 a Boolean, while kinds 7, 18 and 19 return whatever their final call
     * returns, so callers must expect the result type of the kind they built.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {

            0 -> {
                val drawCanvas = (p1 as DrawScope).o0().B()
                val holder = first as androidx.compose.ui.viewinterop.AndroidViewHolder
                // A GONE view skips the whole block, so u is left untouched and nothing is drawn.
                if (holder.view.visibility != View.GONE) {
                    // u is true only for the span of this draw step and is set back to false
                    // afterwards. This happens even when the owner is not an AndroidComposeView
                    // and no drawing takes place.
                    holder.u = true
                    val owner = (third as D_2).i as? AndroidComposeView
                    if (owner != null) {
                        // The holder stored in second does the drawing, onto a canvas made by
                        // J0.d_2.a from the draw scope's canvas.
                        val canvas = J0.d_2.a(drawCanvas)
                        (second as androidx.compose.ui.viewinterop.AndroidViewHolder).draw(canvas)
                    }
                    holder.u = false
                }
                Unit
            }

            1 -> {
                // A null link fails the Homepage test through the safe call and then skips the
                // let, so it does nothing.
                val link = p1 as LinkConfig?
                if (link?.type == LinkConfigType.Homepage) {
                    // Homepage links go to J_2.B on the stored scope, together with a
                    // LinkPayloadCoroutine that carries the link and the pager state from third.
                    // The fragment in second is not consulted for them.
                    J_2.B(first as CoroutineScope, null, null, LinkPayloadCoroutine(link, third as PagerState, null), 3)
                } else {
                    // Every other non-null link is passed to the fragment's buttonLinker.
                    link?.let { (second as HomeFragment).buttonLinker.link(it) }
                }
                Unit
            }

            2 -> {
                val node = p1 as TraversableNode
                val dragNode = node as DragAndDropModifierNode
                // The owner typed as Owner, so its drag-and-drop manager resolves.
                val manager = (b1.f_2.w(second as DragAndDropModifierNode) as androidx.compose.ui.node.Owner).dragAndDropManager as o0_2
                // Only nodes registered with the manager are hit-tested (its isInterestedNode, over
                // its private set). The first hit is stored in first.a and stops the traversal, so
                // later matching nodes are never reported.
                if (manager.isInterestedNode(dragNode)) {
                    // Compose UI's DragAndDropEvent (R8 merged it into G5.g with Attentive's tracker).
                    val event = (third as androidx.compose.ui.draganddrop.DragAndDropEvent).dragEvent
                    if (J8.a_2.o(dragNode, W5.i_2.g(event.x, event.y))) {
                        (first as I_2).a = node
                        return TraverseDescendantsAction.CancelTraversal
                    }
                }
                // Nodes that are not of interest, or that the drag point misses, return
                // ContinueTraversal so the search goes on to further nodes.
                TraverseDescendantsAction.ContinueTraversal
            }

            3 -> {
                // ConstraintLayout's ConstrainScope (R8 D1.b: e top, f end, d start, b the width)
                // and ConstrainedLayoutReference (D1.c: c start, e end, f bottom).
                val scope = p1 as androidx.constraintlayout.compose.ConstrainScope
                io.sentry.internal.debugmeta.c_2.I(scope.top, first as androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor, 0f, 6)
                y4.c_2.z(scope.end, (second as androidx.constraintlayout.compose.ConstrainedLayoutReference).start)
                // Only the start is linked through the scope's own linkTo. The top and end are
                // passed with their targets to helper calls, and the width, set last, is built
                // from the "spread" string.
                scope.start.linkTo(third as androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor)
                scope.width = D1.l("spread")
                Unit
            }

            4 -> {
                val scope = p1 as S.q_2
                // The list size is read when this block runs, and S.q_2.a receives it as the
                // count. Each item's content comes from ItemRenderLambda variant 0, built with the
                // theme, the same list and the fragment.
                val items = first as List<*>
                S.q_2.a(
                    scope,
                    items.size,
                    null,
                    x0.a_2(-490536462, ItemRenderLambda(second as BlogTheme, items, third as BlogCategoryFragment, 0), true),
                    6
                )
                Unit
            }

            // Same shape as kind 4, but the count comes from pagingItems.c() and the content uses
            // ItemRenderLambda variant 1 over the paging items.
            5 -> {
                val scope = p1 as S.q_2
                val pagingItems = first as R3.c_2
                S.q_2.a(
                    scope,
                    pagingItems.c(),
                    null,
                    x0.a_2(-1148237610, ItemRenderLambda(second as BlogTheme, pagingItems, third as BlogCategoryFragment, 1), true),
                    6
                )
                Unit
            }

            // Handles a login response. Only GraphSuccess and FailureResult are acted on. A
            // success is split first by its top-level errors, then by the
            // customerAccessTokenCreate payload, then by that payload's customerUserErrors.
            6 -> {
                val response = p1 as GraphResult
                val viewModel = first as LoginViewModel

                if (response is GraphSuccess) {
                    // A non-empty errors list goes straight to LoginStateEmitter, and the token is
                    // not inspected.
                    if ((response.response.errors as List<*>).isNotEmpty()) {
                        J_2.B(viewModel.viewModelScope, null, null, LoginStateEmitter(viewModel, null, response), 3)
                    } else {
                        // A null data object or a missing customerAccessTokenCreate entry ends the
                        // branch without any call, and leaves isLoginLoading as it was.
                        val data = response.response.data as CustomerResponseData?
                        if ((data?.get("customerAccessTokenCreate") as CustomerAccessTokenPayload?) != null) {
                            val accessToken = data?.get("customerAccessTokenCreate") as CustomerAccessTokenPayload?
                            if (accessToken != null) {
                                // Example: with top-level errors empty and a token payload whose
                                // customerUserErrors holds one entry, the size is 1, so
                                // LoginErrorsEmitter runs and CustomerLoginSender does not.
                                if ((accessToken.get("customerUserErrors") as List<*>).size > 0) {
                                    J_2.B(viewModel.viewModelScope, null, null, LoginErrorsEmitter(viewModel, accessToken, null), 3)
                                } else {
                                    // With no user errors, the two strings stored in second and
                                    // third are passed to CustomerLoginSender together with the
                                    // token payload.
                                    J_2.B(
                                        viewModel.viewModelScope,
                                        null,
                                        null,
                                        CustomerLoginSender(viewModel, second as String, third as String, accessToken, null),
                                        3
                                    )
                                }
                                // The login's loading flag is cleared here only when an access
                                // token was present. The other branches do not touch it.
                                viewModel._state.update { state -> state.copy(isLoginLoading = false) }
                            }
                        }
                    }
                } else if (response is FailureResult) {
                    // Responses that are neither GraphSuccess nor FailureResult are ignored.
                    J_2.B(viewModel.viewModelScope, null, null, CheckoutStateEmitter(viewModel, null, response), 3)
                }

                Unit
            }

            7 -> {
                // The three stored values go to H.d_2 in order, and its result becomes the
                // callback's result.
                H.d_2(first as A0.x<Any?>, second, third as H.p_2)
            }

            8 -> {
                val graphicsLayer = p1 as GraphicsLayerScope
                // Each of the three states may be null. A null alpha gives 1f, a null scale gives
                // 1f on both axes, and a null origin gives J0.g0_2.b.
                val alpha = first as State<*>?
                graphicsLayer.a(if (alpha != null) (alpha.value as Number).toFloat() else 1f)
                val scale = second as State<*>?
                graphicsLayer.s(if (scale != null) (scale.value as Number).toFloat() else 1f)
                // The single scale state feeds both s and t, so those two always receive the same
                // value.
                graphicsLayer.t(if (scale != null) (scale.value as Number).toFloat() else 1f)
                val transformOrigin = third as State<*>?
                graphicsLayer.x(if (transformOrigin != null) (transformOrigin.value as J0.g0_2).a else J0.g0_2.b)
                Unit
            }

            9 -> {
                // Kind 9 maps the animation state to a transform origin. The enter transition is
                // in second, the exit transition is in third, and first holds the origin used
                // while visible.
                val enter = second as K_2
                val exit = third as M_2
                // Picks the origin by the enter/exit state's ordinal, falling back to the other transition's one
                // (the transitions' data is animation-internal)
                @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
                val transformOrigin: J0.g0_2? = when ((p1 as EnterExitState).ordinal) {
                    // Ordinal 0 is PreEnter, so the enter transition's origin wins and the exit
                    // one is the fallback. Ordinal 2, PostExit, reverses that preference.
                    0 -> {
                        val inFrom = enter.b.d
                        if (inFrom != null) {
                            J0.g0_2(inFrom.b)
                        } else {
                            val outFrom = exit.c.d
                            if (outFrom != null) J0.g0_2(outFrom.b) else null
                        }
                    }
                    // Ordinal 1 is Visible and returns the stored origin as it is, which may be
                    // null.
                    1 -> first as J0.g0_2?
                    2 -> {
                        val outFrom = exit.c.d
                        if (outFrom != null) {
                            J0.g0_2(outFrom.b)
                        } else {
                            val inFrom = enter.b.d
                            if (inFrom != null) J0.g0_2(inFrom.b) else null
                        }
                    }
                    else -> throw Ji.p_2(0)
                }
                // A null result falls back to J0.g0_2.b, so this branch never returns null; an
                // ordinal outside 0 to 2 throws before reaching this line.
                J0.g0_2(if (transformOrigin != null) transformOrigin.a else J0.g0_2.b)
            }

            10 -> {
                // Reaching the stored target returns false at once, and reaching the root held by
                // second throws. Every other node's answer comes from the callback in third.
                val focused = p1 as w_2
                if (focused == first as w_2) {
                    false
                } else {
                    if (focused == (second as androidx.compose.ui.focus.b_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    (third as Function1<Any?, Boolean>).invoke(focused)
                }
            }

            // Handles the sign-up response for the OTP login view model. A customer in the payload
            // is saved and passed on, a missing customer reports the payload's customerUserErrors,
            // and a failure result is reported as such.
            11 -> {
                val response = p1 as GraphResult
                val viewModel = first as OtpLoginViewModel
                val uiState = viewModel._uiState

                if (response is GraphSuccess) {
                    val customer = (response.response.data as CustomerResponseData?)?.getData()?.get("customer") as CustomerField?

                    if (customer != null) {
                        // The "id" entry must be a non-null String, or this cast fails.
                        // SdkHelpers.toCustomerId turns it into the id that is then saved.
                        val idField = customer["id"] as String
                        val id = app.sdk.util.SdkHelpers.toCustomerId(idField)
                        // Logged through Timber at error level, although this is the success path.
                        Timber.e("Saving new customer $id to the preferences and platform")

                        val preferences = viewModel.customerService.shopifySharedPreferences
                        // customerId is written first and username second. username comes from the
                        // email, which may be null and is passed through as it is.
                        AppHelpers.putStringPref(preferences.sharedPreferences, "customerId", id)

                        val email = customer["email"] as String?
                        AppHelpers.putStringPref(preferences.sharedPreferences, "username", email)

                        // second must be the OtpUserInfo and third a List. Both are handed with
                        // the customer to OtpLoginFlow2, whose run is the launched block.
                        val flow = OtpLoginFlow2(viewModel, customer, second as OtpUserInfo, third as List<*>)
                        val block: suspend CoroutineScope.() -> Unit = { flow.run() }
                        // This call passes T_2.c and 2, where the no-customer path passes null and
                        // 3.
                        J_2.B(
                            viewModel.viewModelScope,
                            T_2.c,
                            null,
                            block,
                            2
                        )
                    } else {
                        // The loading flag is cleared only on the no-customer and failure paths.
                        // The success path leaves it to the launched flow.
                        uiState.update { state -> state.copy(isLoading = false) }
                        // Without a customer the payload's customerUserErrors are the sign-up's
                        // failure.
                        val userErrors = (response.response.data as CustomerResponseData?)?.getData()?.getAsJsonList("customerUserErrors").orEmpty()
                        val block: suspend CoroutineScope.() -> Unit = { SignupStateEmitter(viewModel, userErrors).run() }
                        // An absent customerUserErrors list becomes an empty list through orEmpty,
                        // so SignupStateEmitter always receives a list.
                        J_2.B(viewModel.viewModelScope, null, null, block, 3)
                    }

                } else if (response is FailureResult) {
                    // The failure path also clears isLoading before handing the result to
                    // SignupResultEmitter.
                    uiState.update { state -> state.copy(isLoading = false) }
                    val block: suspend CoroutineScope.() -> Unit = { SignupResultEmitter(viewModel, response).run() }
                    J_2.B(viewModel.viewModelScope, T_2.c, null, block, 2)
                }

                Unit
            }

            12 -> {
                val scope = p1 as S.q_2
                val outfitsState = first as Y_2<Any?>
                // blogPosts.size is read from the state's value once, when this runs. The item
                // content receives the state itself rather than that snapshot, through
                // ItemRenderLambda variant 2.
                val size = (outfitsState.value as BlogCategoriesViewState).blogPosts.size

                S.q_2.a(
                    scope,
                    size,
                    null,
                    x0.a_2(-965362602, ItemRenderLambda(second as BlogTheme, third as BlogCategoriesFragment, outfitsState, 2), true),
                    6
                )

                Unit
            }

            13 -> {
                val scope = p1 as T.i_2
                // The entry's value must be a List. Its size is the item count given to T.i_2.U0,
                // and the content is built from the whole entry, the grid and the click callback.
                val category = first as Map.Entry<*, *>
                T.i_2.U0(
                    scope,
                    (category.value as List<*>).size,
                    x0.a_2(-1829739010, ItemRenderLambda(category, second as VCategoryGrid, third as Function1<*, *>), true)
                )
                Unit
            }

            14 -> {
                val scope = p1 as S.q_2
                val loyaltyRewards = first as List<*>
                // Items are keyed by ListIndexLambda over the same rewards list. The scope must
                // also be an S.g_2 for the T0 call.
                val itemKey = ListIndexLambda(loyaltyRewards, 1)
                val content = x0.a_2(
                    -632812321,
                    ItemRenderLambda(loyaltyRewards, second as VLoyaltyRewardsCarousel, third as ActionCallback),
                    true
                )
                (scope as S.g_2).T0(loyaltyRewards.size, null, itemKey, content)
                Unit
            }

            15 -> {
                val inputValue = first as Y_2<Any?>
                // An empty value does nothing. Example: for "a", onSubmit is called with "a" and
                // the keyboard is then hidden if a controller was given.
                if ((inputValue.value as CharSequence).length > 0) {
                    (second as Function1<Any?, Any?>).invoke(inputValue.value)
                    val keyboardController = third as SoftwareKeyboardController?
                    if (keyboardController != null) {
                        keyboardController.hide()
                    }
                }
                Unit
            }

            16 -> {
                // ConstrainScope and ConstrainedLayoutReference as in kind 3.
                val scope = p1 as androidx.constraintlayout.compose.ConstrainScope
                // The element is tied under refs: its top is paired with refs.bottom and its start
                // with refs.start.
                val refs = first as androidx.constraintlayout.compose.ConstrainedLayoutReference
                io.sentry.internal.debugmeta.c_2.I(scope.top, refs.bottom, 0f, 6)
                // When add-to-basket is enabled, the end is tied to third's end; otherwise it is
                // tied to refs' end.
                y4.c_2.z(scope.end, if ((second as ProductCellOptions).isAddToBasketEnabled) (third as androidx.constraintlayout.compose.ConstrainedLayoutReference).end else refs.end)
                y4.c_2.z(scope.start, refs.start)
                // The width uses the same "spread" value as kind 3.
                scope.width = D1.l("spread")
                Unit
            }

            // Handles one scroll step. The delta is turned to the node's direction and run through
            // the scroll logic and the target logic, and the stored job is cancelled when less
            // than the requested amount was consumed.
            17 -> {
                val delta = (p1 as Number).toFloat()
                val scrollNode = first as G_2
                // p on the node sets the sign: true keeps delta as it is and false negates it. The
                // result is multiplied by the same direction again, so consumed is compared in
                // delta's own sign.
                val direction = if (scrollNode.p) 1f else -1f
                val scaledDelta = direction * delta
                val scrollLogic = scrollNode.o
                val offset = scrollLogic.d(scrollLogic.g(scaledDelta))
                val targetLogic = (third as d1).a
                val consumed = scrollLogic.f(scrollLogic.d(g1_2.a(targetLogic, targetLogic.h, offset, 1))) * direction
                // Example: delta 10 with 4 consumed gives 4 < 10, so the job in second is
                // cancelled with a message naming both numbers. Consuming 10 or more leaves the
                // job running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    val job = second as Job
                    val cancellation = CancellationException(message)
                    // initCause(null) fixes the cause as null, since Throwable lets the cause be
                    // set only once.
                    cancellation.initCause(null)
                    job.cancel(cancellation)
                }
                Unit
            }

            18 -> {
                // The entry is added to the list before H.d_2 receives both, so that call already
                // finds it in the list; its result is returned.
                val entry = second as O3.m_2
                val list = first as A0.x<Any?>
                list.add(entry)

                H.d_2(third as P3.n_2, entry, list)
            }

            // The elvis operator turns a null result from L5.a_2_b.G into Unit, since invoke must
            // return a non-null value.
            19 -> {
                // L5.a_2 is Auth0's client; paging's load-state collection is the second class R8 named L5.a
                // The stand-in gives the previous states back, which may be none.
                L5.a_2_b.G(first as L5.a_2_b, p1 as CombinedLoadStates, second as androidx.paging.LoadStates, third as androidx.paging.LoadStates?) ?: Unit
            }

            // Sticky action on the product page. Out-of-stock products that are not previews do
            // nothing. Previews go to restock notification, and everything else tries to add a
            // variation to the basket.
            20 -> {
                val state = p1 as ProductState
                // Example: isOutOfStock true with isPreview false makes the condition false, so
                // nothing runs. isPreview true enters even when the product is out of stock.
                if (!state.isOutOfStock || state.isPreview) {
                    val composeView = first as ComposeView
                    val fragment = second as ProductFragment
                    val pageState = third as androidx.compose.runtime.State<*>
                    if (state.isPreview) {
                        // fragment.vennConfig must be an InfoConfigRepository for this cast to
                        // succeed. Any null step in the theme chain yields a null behaviour.
                        val notificationBehavior =
                            (fragment.vennConfig as InfoConfigRepository).getTheme2().productPageTheme?.stickyCta?.notificationOptions?.notificationBehavior
                        // Only SelectedVariant with a selected variation adds a notification; any other
                        // or null behaviour opens the notify-me sheet.
                        when (notificationBehavior) {
                            NotificationBehavior.SelectedVariant -> {
                                val selectedVariation = (pageState.value as PdpState).userInputData.selectedVariation
                                if (selectedVariation != null) {
                                    // SerialNumber is built from the compose view's context. The
                                    // variation id comes from the page state that is current when
                                    // the callback runs.
                                    fragment.viewModel.requestRestockNotification(
                                        state.id,
                                        selectedVariation.id,
                                        SerialNumber(composeView.context, 1)
                                    )
                                } else {
                                    fragment.router.openRestockNotification(state.id)
                                }
                            }

                            else -> {
                                fragment.router.openRestockNotification(state.id)
                            }
                        }

                    } else {
                        // A subscription-only product needs a selling plan before it can be added
                        if (state.isSubscriptionOnly) {
                            val selectedVariation = (pageState.value as PdpState).userInputData.selectedVariation
                            // Example: a subscription-only product with no selected variation, or
                            // with a variation that has no selected selling plan, shows
                            // SELLING_PLAN_REQUIRED and returns before any other check.
                            if (selectedVariation?.selectedSellingPlan == null) {
                                fragment.addToBasketViewUtil.show(AddToBasketMessage.SELLING_PLAN_REQUIRED)
                                return Unit
                            }
                        }

                        // Example: three options, all three selected, but no variation resolved
                        // gives 3 == 3, so nothing is done. With two of three selected the sizes
                        // differ, and the single-variation or selector path below runs.
                        if ((pageState.value as PdpState).userInputData.selectedVariation == null &&
                            (pageState.value as PdpState).data.productState?.options?.size ==
                            (pageState.value as PdpState).userInputData.selectedOptionsSelector.size
                        ) {
                            // Nothing is added until the selection resolves to a variation.
                        } else if ((pageState.value as PdpState).userInputData.selectedVariation != null) {
                            val selectedVariation = (pageState.value as PdpState).userInputData.selectedVariation!!
                            // An out-of-stock variation gets a restock notification (confirmed by
                            // the back-in-stock toast) instead of a basket add.
                            if (!selectedVariation.isInStock) {
                                val variation = (pageState.value as PdpState).userInputData.selectedVariation
                                if (variation != null) {
                                    fragment.viewModel.requestRestockNotification(
                                        state.id,
                                        variation.id,
                                        SerialNumber(composeView.context, 1)
                                    )
                                }
                            } else {
                                // The in-stock add reads the variation id from the view model's
                                // own state, not from the pageState used for the stock check.
                                val viewModel = fragment.viewModel
                                viewModel.addToBasket(
                                    fragment.viewModel.state.value.userInputData.selectedVariation?.id
                                )
                            }
                        } else {
                            val variations = (pageState.value as PdpState).data.productState?.variations
                            // A product with exactly one variation is added directly. Zero
                            // variations, several variations or a null list open the variation
                            // selector.
                            if (variations != null && variations.size == 1) {
                                val viewModel = fragment.viewModel
                                val onlyVariation: ProductVariationState? =
                                    (pageState.value as PdpState).data.productState?.variations?.firstOrNull()
                                viewModel.addToBasket(onlyVariation?.id)
                            } else {
                                fragment.router.showVariationSelector(state.id)
                            }
                        }
                    }
                }
                Unit
            }

            21 -> {
                // Removes the pre-draw listener. The stored observer is used while it is alive;
                // otherwise the view's current observer is used, since an observer that is no
                // longer alive throws on use.
                val viewTreeObserver = second as ViewTreeObserver
                val listener = third as ViewTreeObserver.OnPreDrawListener
                val target = first as ViewSizeResolver<*>

                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(
                        listener,
                    )
                } else {
                    target.a.viewTreeObserver.removeOnPreDrawListener(
                        listener
                    )
                }
                Unit
            }

            22 -> {
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                val data = first as R.q0_2
                val density = third as Z0.M_2
                val placeable = second as W_2

                // p selects between V_2.f and V_2.d. Both receive n and o converted by density.O,
                // so the flag changes only the placement call, not the coordinates.
                if (data.p) {
                    Z0.V_2.f(
                        scope,
                        placeable,
                        density.O(data.n),
                        density.O(data.o),
                    )
                } else {
                    Z0.V_2.d(
                        scope,
                        placeable,
                        density.O(data.n),
                        density.O(data.o)
                    )
                }

                Unit
            }

            23 -> {
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                val data = first as R.r0_2
                // n is called with the density held in second, and its packed a value gives both
                // coordinates.
                val offset = data.n.invoke(second as Z0.M_2).a
                val placeable = third as W_2

                // The packed offset keeps x in the high and y in the low 32 bits
                if (data.o) {
                    // Example: an offset of 0x0000000A00000014 gives x 10 and y 20. A low half of
                    // 0xFFFFFFFF converts to y -1, because toInt keeps the two's complement sign.
                    Z0.V_2.h(
                        scope,
                        placeable,
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt(),
                    )
                } else {
                    Z0.V_2.j(
                        scope,
                        placeable,
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt(),
                        null,
                        12
                    )
                }

                Unit
            }

            24 -> {
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                val data = first as s0_2
                val density = third as Z0.M_2
                val placeable = second as W_2

                // Same as kind 22, with r as the flag, the placeable in second and the density in
                // third.
                if (data.r) {
                    Z0.V_2.f(
                        scope,
                        placeable,
                        density.O(data.n),
                        density.O(data.o),
                    )
                } else {
                    Z0.V_2.d(
                        scope,
                        placeable,
                        density.O(data.n),
                        density.O(data.o)
                    )
                }

                Unit
            }

            25 -> {
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                val data = third as v0_2
                val target = second as Z0.M_2

                // x comes from n.b with the layout direction, so it can differ between
                // left-to-right and right-to-left layouts; y comes from n.c, which takes no
                // direction.
                Z0.V_2.d(
                    scope,
                    first as W_2,
                    target.O(data.n.b(target.layoutDirection)),
                    target.O(data.n.c()),
                )

                Unit
            }

            26 -> {
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                val items = first as ArrayList<*>
                val pinnedItem = second as S.p_2?
                // The pinned item is placed after all the others
                for (i in 0 until items.size) {
                    val itemInfo = items[i] as S.p_2

                    // The test uses !==, so only that same object is skipped. A null pinnedItem
                    // skips nothing and adds no final call.
                    if (itemInfo !== pinnedItem) itemInfo.g(scope)
                }
                pinnedItem?.g(scope)
                (third as Y_2<Any?>).value
                Unit
            }

            27 -> {
                val variation = p1 as ProductVariationState
                val fragment = first as RestockNotifyFragment
                val viewModel = fragment.viewModel
                // The view state must hold a productState; a null one throws here through !!,
                // before any subscription is made.
                val product = ((second as androidx.compose.runtime.State<*>).value as RestockViewState).productState!!
                val productId = product.id
                val variationId = variation.id
                val context = third as Context
                // The callback given to subscribe is DismissWithToast variant 0, built with the
                // context from third and the fragment.
                val onNotificationAdded = DismissWithToast(context, fragment, 0)
                viewModel.subscribe(productId, variationId, onNotificationAdded)
                Unit
            }

            28 -> {
                val state = p1 as ProductState
                val addToBasketViewUtil = second as AddToBasketMessenger
                // The page state is a snapshot captured in first, so values changed after this
                // callback was built are not seen here.
                val pageState = first as PdpState
                if (state.isSubscriptionOnly) {
                    val selectedVariation = pageState.userInputData.selectedVariation
                    // Same selling-plan rule as kind 20: a subscription-only product without a
                    // selected selling plan shows SELLING_PLAN_REQUIRED and stops.
                    if (selectedVariation?.selectedSellingPlan == null) {
                        addToBasketViewUtil.show(AddToBasketMessage.SELLING_PLAN_REQUIRED)
                        return Unit
                    }
                }

                if (pageState.userInputData.selectedVariation != null) {
                    val variation = pageState.userInputData.selectedVariation

                    (third as ProductPageViewModel).addToBasket(variation?.id)
                    // ADDED_TO_BASKET is shown right after addToBasket returns, with no check of
                    // that call's outcome. Without a selected variation, neither call runs.
                    addToBasketViewUtil.showAddToBasketResult(AddToBasketResult.ADDED_TO_BASKET)
                }

                Unit
            }

            else -> {
                // Any kind outside 0 to 28 lands here. It stores the new value in second, updates
                // the saved text in third, and notifies first only when the text changed.
                val newInputValue = p1 as q1.y_2

                (second as Y_2<Any?>).value = newInputValue

                val savedText = third as Y_2<Any?>
                // The comparison is made before savedText is overwritten. Example: a saved "ab"
                // and a new value whose text is still "ab" count as unchanged, so first is not
                // called. A saved null and a new text "x" compare unequal, so first receives "x".
                val unchanged = (savedText.value as String?) == newInputValue.a.text
                val annotatedText = newInputValue.a
                savedText.value = annotatedText.text

                if (!unchanged) {
                    (first as Function1<Any?, Any?>).invoke(annotatedText.text)
                }

                Unit
            }
        }
    }
}
