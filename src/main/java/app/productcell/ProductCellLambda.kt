/*
 * Holds an integer kind plus ten untyped slots and one int, and when invoked with a composer casts
 * the slots to the types one renderer expects and calls it. Three public constructors fill the
 * slots: one fixes kind 5 for an order product row, one fixes kind 1 for the product cell layout
 * built inline here, and the general one takes the kind from its last argument. Kinds 0, 2 to 5
 * and any other value each forward to a single function, passing changedBits with bit 0 set. Kind
 * 1 emits image, corner tags, overlay tags, wishlist and basket or notify-me content itself. A
 * slot holding the wrong type for its kind fails at its `as` cast with a ClassCastException when
 * invoked.
 */
package app.productcell

import app.locals.LocalVennConfig
import androidx.compose.foundation.layout.c_2
import app.actions.ActionState
import app.blocks.ComposeBlock
import app.category.SearchViewState
import app.prefs.VennConfig
import app.cornertags.CornerTagMatcher
import app.focus.FocusActionFunction
import app.fragments.BaseFragmentText
import app.ui.callbacks.ActionHandler2
import app.image2.ImageComposables
import app.list.ListState
import app.modifiers.PaddingModifiers
import app.navigation.FragmentStyle
import app.navigation.Router
import app.orderdetails.OrderState
import app.orders.OrderAction
import app.orders.orderProductRow
import app.prefs.ButtonLinker
import app.product.cell.ConstrainAsLambda2
import app.product.cell.ProductStateAction
import app.product.cell.ToggleStateAction
import app.product3.ProductStateActionLambda
import app.product3.StoryFragment
import app.productcard.renderProductCard
import app.productcell2.ConstraintSetBlock
import app.repository.CardPlacement
import basket.BasketRepository
import app.home.ScreenContentLambda
import app.search.searchContent
import app.state.ViewState
import app.storefront.ui.DiscountCalculator
import app.theme.cell.ResourceProvider
import app.tracking.SearchTracker
import app.ui.compose.UiHelpers
import productlist.ProductListFragmentOptions
import app.ui7.productListContent
import app.utils.AppUtils
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.story.StoryTheme
import p0.Y_2
import p0.m_2
import p0.p_2

/**
 * Composable content lambda whose rendered content is selected by [kind].
 */
class ProductCellLambda private constructor(
    val kind: Int,
    val state: Any?,
    val cellTheme: Any?,
    val options: Any?,
    val onItemClick: Any?,
    val changedBits: Int,
    val onAction: Any?,
    val first: Any?,
    val theme: Any?,
    val extra: Any?,
    val lambda: Any?
) : Function2<m_2, Int, Unit> {


    /**
     * Fixes kind 5 and stores each argument in the slot the kind-5 branch reads back: text as
     * first, orderState as options, basketRepository as cellTheme, viewState as extra and
     * orderAction as lambda, beside state, theme, onItemClick, onAction and changedBits.
     */
    constructor(
        state: ProductState,
        text: String,
        theme: OrderTheme,
        orderState: OrderState,
        basketRepository: BasketRepository,
        viewState: ViewState,
        orderAction: OrderAction,
        onItemClick: OrderAction,
        onAction: ActionHandler2,
        changedBits: Int
    ) : this(
        kind = 5,
        state = state,
        cellTheme = basketRepository,
        options = orderState,
        onItemClick = onItemClick,
        changedBits = changedBits,
        onAction = onAction,
        first = text,
        theme = theme,
        extra = viewState,
        lambda = orderAction
    )


    /**
     * General form: variant becomes kind and each argument lands in a slot by position. receiver
     * goes to first, subject to state, config to theme, arguments to options, source to cellTheme,
     * target to extra and callback to lambda. itemCallback goes to onItemClick and actionCallback
     * to onAction. It is the only constructor that can select kind 0, 2, 3, 4 or the fallback
     * branch, and the caller must supply the types that branch casts to.
     */
    constructor(
        receiver: Any?,
        subject: Any?,
        config: Any?,
        arguments: Any?,
        source: Any?,
        target: Any?,
        callback: Any?,
        itemCallback: Any?,
        actionCallback: Any?,
        flags: Int,
        variant: Int
    ) : this(
        kind = variant,
        state = subject,
        cellTheme = source,
        options = arguments,
        onItemClick = itemCallback,
        changedBits = flags,
        onAction = actionCallback,
        first = receiver,
        theme = config,
        extra = target,
        lambda = callback
    )


    /**
     * Fixes kind 1 and stores the nullable theme as cellTheme, contentTracker as first, scope as
     * theme and onHelpersChanged as extra. The wishlist, notify-me and add-to-basket callbacks go
     * to onItemClick, onAction and lambda.
     */
    constructor(
        contentTracker: Y_2<*>,
        scope: D1.h_2,
        flags: Int,
        onHelpersChanged: ToggleStateAction,
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        onWishlistClick: Function1<*, *>,
        changedBits: Int,
        onNotifyMe: Function1<*, *>,
        onAddToBasket: Function1<*, *>
    ) : this(
        kind = 1,
        state = state,
        cellTheme = theme,
        options = options,
        onItemClick = onWishlistClick,
        changedBits = changedBits,
        onAction = onNotifyMe,
        first = contentTracker,
        theme = scope,
        extra = onHelpersChanged,
        lambda = onAddToBasket
    )

    /**
     * changed is read only by kind 1, for its skip test; every other kind works from the stored
     * changedBits alone.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: m_2, changed: Int) {
        when (kind) {
            0 -> {
                // The stored changedBits with bit 0 forced on goes through p0.d_2.e0 and becomes
                // the renderer's flag argument, e.g. 4 becomes 5 and 5 stays 5; kinds 2 to 5 and
                // the fallback open the same way.
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                val actionState = extra as ActionState
                val cardLambda = lambda as Function2<Any?, Any?, Unit>
                // Argument order differs from slot order: first supplies the leading C0.q_2 and
                // theme the ProductCardOrientation. options gives the ProductCellOptions,
                // cellTheme the nullable theme, extra the ActionState and lambda the two-argument
                // card lambda, followed by onItemClick and onAction.
                renderProductCard(
                    first as C0.q_2,
                    state as ProductState,
                    theme as ProductCardOrientation,
                    options as ProductCellOptions,
                    cellTheme as ProductCellTheme?,
                    actionState,
                    cardLambda,
                    onItemClick as Function1<Any?, Unit>,
                    onAction as Function1<Any?, Unit>,
                    composer,
                    updatedFlags
                )
            }
            1 -> {
                // The body is skipped, with O() called instead, only when changed masked with 0xb
                // equals 2 and the composer's B() returns true. For changed 2 or 6 the mask gives
                // 2 and B() decides; for changed 3 the mask gives 3 and the layout is built.
                if ((changed and 0xb) == 2 && (composer as p_2).B()) {
                    composer.O()
                } else {
                    // Constraint layout content: image, corner tags, overlay tags, wishlist and basket / notify-me rows.
                    (first as Y_2<Unit>).value = Unit
                    val scope = theme as D1.h_2
                    // scope.b is read before scope.k() and before any content is emitted. After
                    // the last row it is compared again, and if it differs, extra
                    // (onHelpersChanged) is handed to p0.d_2.j. Reading it after k() would leave
                    // any change made by k() out of that comparison.
                    val previousHelpersHash = scope.b
                    scope.k()
                    val composerImpl = composer as p_2
                    composerImpl.U(-989209497)
                    // The order of the six h() calls decides which value each name receives;
                    // inserting or moving a call shifts every later reference to a different part.
                    val refs = scope.i().b as D1.h_2
                    val imageRef = refs.h()
                    val cornerTagsRef = refs.h()
                    val overlayTagsRef = refs.h()
                    val wishlistRef = refs.h()
                    val basketRef = refs.h()
                    val notifyMeRef = refs.h()
                    val modifier = C0.n_2.a
                    // A null theme passes null padding to themePadding and a null notify-me label
                    // theme below; the wishlist and basket buttons receive it as null too.
                    val productCellTheme: ProductCellTheme? = cellTheme as ProductCellTheme?
                    val productState = state as ProductState
                    // Image part: the modifier is tied to imageRef with ConstraintSetBlock.IMAGE.
                    // Its content is ScreenContentLambda kind 6 over the cell theme and product
                    // state, wrapped by x0.b_2.c under the number 1991324416.
                    R.f_2.a(
                        D1.h_2.b(modifier, imageRef, ConstraintSetBlock.IMAGE),
                        null,
                        false,
                        x0.b_2.c(1991324416, ScreenContentLambda(6, productCellTheme, productState), composerImpl),
                        composerImpl, 3072, 6
                    )
                    // Tags come from the product state matched against cornerTagsV3 of the
                    // VennConfig theme read at LocalVennConfig.
                    val cornerTags = CornerTagMatcher.matchingTags(
                        productState,
                        (composerImpl.k(LocalVennConfig) as VennConfig).theme().cornerTagsV3
                    )
                    composerImpl.U(-170431285)
                    // The corner-tag column is emitted only when at least one tag matched. With no
                    // match nothing goes to cornerTagsRef, while the overlay, wishlist and action
                    // rows are still built.
                    val empty = cornerTags.isEmpty()
                    // p0.l.a is compared by identity with what composerImpl.K() returns; a match,
                    // like a true composerImpl.f(overlayTagsRef), makes the next block build a new
                    // ConstrainAsLambda2 and pass it to e0.
                    val emptyValue = p0.l.a
                    if (!empty) {
                        composerImpl.U(-170427854)
                        val refChanged = composerImpl.f(overlayTagsRef)
                        var remembered = composerImpl.K()
                        if (refChanged || remembered === emptyValue) {
                            // Otherwise the previously stored block is reused, so the lambda is
                            // not recreated on each pass.
                            remembered = ConstrainAsLambda2(overlayTagsRef, 4)
                            composerImpl.e0(remembered)
                        }
                        val constrainBlock = remembered as Function1<*, *>
                        composerImpl.p(false)
                        val tagsModifier = D1.h_2.b(modifier, cornerTagsRef, constrainBlock)
                        // The same sequence repeats for the corner-tag column and the overlay,
                        // wishlist and basket rows: policy, P, m() and C0.a_2.d, then Y(), then l
                        // or h0 depending on O, then Z calls with b1.j_2 g, f, a conditional C_2.u
                        // and d. Only the policy and modifier differ, so a change to one copy
                        // usually belongs in all four.
                        val columnPolicy = R.B_2.a(R.o_2.c, C0.b_2.m, composerImpl, 0)
                        val keyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val materialized = C0.a_2.d(tagsModifier, composerImpl)
                        val nodeFactory = b1.j_2.b
                        composerImpl.Y()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.h0()
                        }
                        p0.d_2.Z(columnPolicy, b1.j_2.g, composerImpl)
                        p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
                        val setKeyHash = b1.j_2.i
                        // C_2.u runs with the hash read from P when O is true or when K() returns
                        // something other than that hash; otherwise the step is skipped.
                        if (composerImpl.O || composerImpl.K() != keyHash) {
                            P0.C_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
                        composerImpl.U(1834813174)
                        var index = 0
                        // At most the first two matched tags are drawn; with three matches the
                        // third is dropped, and index 0 or 1 picks the padding.
                        for (item in cornerTags.take(2)) {
                            val nextIndex = index + 1
                            val tag = item as CornerTag
                            val imageConfig = tag.imageConfig
                            // A tag without imageConfig or without a url passes an empty string to
                            // RemoteImage.
                            var url: String? = imageConfig?.url
                            if (url == null) url = ""
                            val heightConfig = tag.imageConfig
                            // Height falls back to 50 when imageConfig or its height is null; a
                            // tag with height 24 gives 24f to c_2.e, and one with no config gives
                            // 50f.
                            val height = heightConfig?.height?.let { it } ?: 50
                            val sizeModifier = c_2.t(c_2.e(modifier, height.toFloat()), null, 3)
                            // Despite its name this holds tag1Padding for the first tag and
                            // tag2Padding for the second, and null whenever productCellTheme or
                            // its cellTagStyle is null.
                            val tag2Padding: Padding? = if (index != 0) {
                                if (index == 1 && productCellTheme != null) {
                                    productCellTheme.cellTagStyle?.tag2Padding
                                } else null
                            } else {
                                if (productCellTheme != null) {
                                    productCellTheme.cellTagStyle?.tag1Padding
                                } else null
                            }
                            // The chosen padding is applied over the height-sized modifier, and
                            // the result is what RemoteImage receives.
                            val paddedModifier = PaddingModifiers.themePadding(sizeModifier, tag2Padding)
                            ImageComposables.RemoteImage(
                                paddedModifier, url, null, false,
                                Z0.i_2.c, false, null, null, composerImpl, 24576, 236
                            )
                            index = nextIndex
                        }
                        composerImpl.p(false)
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)
                    // Unlike the corner-tag column, the overlay row is emitted on every build, so
                    // its node exists even when tags are disabled or the product has no overlay
                    // tags.
                    val overlayModifier = D1.h_2.b(c_2.c(modifier, 1.0f), overlayTagsRef, ConstraintSetBlock.OVERLAY_TAGS)
                    val startArrangement = R.o_2.a
                    val topAlignment = C0.b_2.j
                    val rowPolicy = R.y0.b(startArrangement, topAlignment, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = C0.a_2.d(overlayModifier, composerImpl)
                    val nodeFactory = b1.j_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    p0.d_2.Z(rowPolicy, b1.j_2.g, composerImpl)
                    p0.d_2.Z(localMap, b1.j_2.f, composerImpl)
                    val setKeyHash = b1.j_2.i
                    if (composerImpl.O || composerImpl.K() != keyHash) {
                        P0.C_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    p0.d_2.Z(materialized, b1.j_2.d, composerImpl)
                    composerImpl.U(1834846552)
                    val cellOptions = options as ProductCellOptions
                    // Overlay tags appear only when isTagsEnabled. Each entry of imageOverlayTags
                    // becomes one StyledTextField with its own label and theme, in list order,
                    // with no count limit.
                    if (cellOptions.isTagsEnabled) {
                        for (tagState in productState.imageOverlayTags) {
                            UiHelpers.StyledTextField(
                                null, null, 0, 0, tagState.label, tagState.theme,
                                null, null, null, null, false, 0, null, false,
                                null, composerImpl, 262144, 0, 32719
                            )
                        }
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                    // Wishlist row, built like the overlay row but tied to wishlistRef and
                    // ConstraintSetBlock.WISHLIST; its node is emitted even when the button is
                    // off. The b1.j_2 setters and node factory read here are reused by the basket
                    // row.
                    val wishlistModifier = D1.h_2.b(c_2.c(modifier, 1.0f), wishlistRef, ConstraintSetBlock.WISHLIST)
                    val rowArrangement = R.o_2.a
                    val wishlistRowPolicy = R.y0.b(rowArrangement, topAlignment, composerImpl, 0)
                    val wishlistKeyHash = composerImpl.P
                    val wishlistLocalMap = composerImpl.m()
                    val wishlistMaterialized = C0.a_2.d(wishlistModifier, composerImpl)
                    val rowNodeFactory = b1.j_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(rowNodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    val setMeasurePolicy = b1.j_2.g
                    p0.d_2.Z(wishlistRowPolicy, setMeasurePolicy, composerImpl)
                    val setLocalMap = b1.j_2.f
                    p0.d_2.Z(wishlistLocalMap, setLocalMap, composerImpl)
                    val setCompositeHash = b1.j_2.i
                    if (composerImpl.O || composerImpl.K() != wishlistKeyHash) {
                        P0.C_2.u(wishlistKeyHash, composerImpl, wishlistKeyHash, setCompositeHash)
                    }
                    val setModifier = b1.j_2.d
                    p0.d_2.Z(wishlistMaterialized, setModifier, composerImpl)
                    val rowScope = R.B0_2.a
                    composerImpl.U(1834863587)
                    val addToWishlistEnabled = cellOptions.isAddToWishlistEnabled
                    val changedFlags = changedBits
                    if (addToWishlistEnabled) {
                        // Before the button, R.f_2.b receives rowScope.a(modifier, 1.0f, true), so
                        // the button follows that item within the row.
                        R.f_2.b(rowScope.a(modifier, 1.0f, true), composerImpl)
                        // The flag argument shifts changedBits left by 3, keeps bits 0x70000 and
                        // adds 0x8c40: changedBits 0x2000 gives 0x10000, then 0x18c40.
                        // onItemClick, the wishlist callback of the kind-1 constructor, is the
                        // click handler.
                        DiscountCalculator.WishlistButton(
                            null, state as ProductState, false, 36,
                            cellTheme as ProductCellTheme?,
                            onItemClick as Function1<Any?, Unit>,
                            composerImpl, changedFlags shl 3 and 0x70000 or 0x8c40, 5
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                    // Out of stock takes precedence: the notify-me label is shown whatever
                    // isAddToBasketEnabled says. The basket row appears only for an in-stock
                    // product with basket enabled; otherwise nothing is placed at notifyMeRef or
                    // basketRef.
                    if (productState.isOutOfStock) {
                        composerImpl.U(-986149612)
                        val notifyMeModifier = D1.h_2.b(c_2.c(modifier, 1.0f), notifyMeRef, ConstraintSetBlock.NOTIFY_ME)
                        // The label text comes from the given string resource id through
                        // AppUtils.getStringResource; its theme is actions.notifyMe of the cell
                        // theme, or null.
                        val notifyMeText = AppUtils.getStringResource(composerImpl, 2131953246)
                        val notifyMe: LabelTheme? = productCellTheme?.actions?.notifyMe
                        // A click runs a ProductStateAction built from onAction (the notify-me
                        // callback of the kind-1 constructor), the product state and variant 4.
                        UiHelpers.StyledTextField(
                            notifyMeModifier, null, 0, 0, notifyMeText, notifyMe, null, null,
                            ProductStateAction(onAction as Function1<Any?, Unit>, productState, 4),
                            null, false, 0, null, false, null, composerImpl, 262144, 6, 31438
                        )
                        composerImpl.p(false)
                    } else if (cellOptions.isAddToBasketEnabled) {
                        composerImpl.U(-985451988)
                        composerImpl.U(-170333234)
                        val refChanged = composerImpl.f(overlayTagsRef)
                        var remembered = composerImpl.K()
                        if (refChanged || remembered === emptyValue) {
                            // Built and cached the same way as the corner-tag block, from
                            // overlayTagsRef but with variant 3, and attached here to basketRef.
                            remembered = ConstrainAsLambda2(overlayTagsRef, 3)
                            composerImpl.e0(remembered)
                        }
                        val constrainBlock = remembered as Function1<*, *>
                        composerImpl.p(false)
                        val basketModifier = c_2.c(D1.h_2.b(modifier, basketRef, constrainBlock), 1.0f)
                        val basketRowPolicy = R.y0.b(rowArrangement, topAlignment, composerImpl, 0)
                        val basketKeyHash = composerImpl.P
                        val basketLocalMap = composerImpl.m()
                        val basketMaterialized = C0.a_2.d(basketModifier, composerImpl)
                        composerImpl.Y()
                        if (composerImpl.O) {
                            composerImpl.l(rowNodeFactory)
                        } else {
                            composerImpl.h0()
                        }
                        p0.d_2.Z(basketRowPolicy, setMeasurePolicy, composerImpl)
                        p0.d_2.Z(basketLocalMap, setLocalMap, composerImpl)
                        if (composerImpl.O || composerImpl.K() != basketKeyHash) {
                            P0.C_2.u(basketKeyHash, composerImpl, basketKeyHash, setCompositeHash)
                        }
                        p0.d_2.Z(basketMaterialized, setModifier, composerImpl)
                        R.f_2.b(rowScope.a(modifier, 1.0f, true), composerImpl)
                        // The flag argument shifts changedBits right by 6, keeps bits 0xe000 and
                        // adds 0x11c0: changedBits 0x80000 gives 0x2000, then 0x31c0. lambda, the
                        // add-to-basket callback of the kind-1 constructor, is the click handler.
                        AppUtils.addToBasketButton(
                            null, state as ProductState, 36,
                            cellTheme as ProductCellTheme?,
                            lambda as Function1<Any?, Unit>,
                            composerImpl, changedFlags shr 6 and 0xe000 or 0x11c0, 1
                        )
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        // The third case calls U with its own number and p(false) with nothing
                        // between, as each of the other two cases calls U with a distinct number
                        // before its content.
                        composerImpl.U(-984896530)
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                    if (scope.b != previousHelpersHash) {
                        p0.d_2.j(extra as ToggleStateAction, composerImpl)
                    }
                }
            }
            // Kinds 2 and 3 read the same slots and differ only in calling renderProduct or
            // renderProductAlternative on the StoryFragment in first. options and cellTheme carry
            // Y_2 values; extra, lambda and onItemClick carry ProductStateActionLambda callbacks,
            // passed in that order.
            2 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                val itemAction = onItemClick as ProductStateActionLambda
                val handler = onAction as ActionHandler2
                val productState = state as ProductState
                val storyTheme = theme as StoryTheme
                val extraAction = extra as ProductStateActionLambda
                val lambdaAction = lambda as ProductStateActionLambda
                (first as StoryFragment).renderProduct(
                    productState, storyTheme,
                    options as Y_2<*>,
                    cellTheme as Y_2<*>,
                    extraAction, lambdaAction, itemAction, handler, composer, updatedFlags
                )
            }
            3 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                val itemAction = onItemClick as ProductStateActionLambda
                val handler = onAction as ActionHandler2
                val storyTheme = theme as StoryTheme
                val extraAction = extra as ProductStateActionLambda
                val lambdaAction = lambda as ProductStateActionLambda
                (first as StoryFragment).renderProductAlternative(
                    state as ProductState, storyTheme,
                    options as Y_2<*>,
                    cellTheme as Y_2<*>,
                    extraAction, lambdaAction, itemAction, handler, composer, updatedFlags
                )
            }
            // Search content needs state to hold a SearchViewState and theme a ViewState. options
            // must hold a ComposeBlock, cellTheme a ButtonLinker, extra a BaseFragmentText, lambda
            // a SearchTracker, onItemClick a Router and onAction a FragmentStyle.
            4 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                val router = onItemClick as Router
                val viewState = theme as ViewState
                val block = options as ComposeBlock
                val tracker = lambda as SearchTracker
                searchContent(
                    first as C0.q_2,
                    state as SearchViewState,
                    viewState, block,
                    cellTheme as ButtonLinker,
                    extra as BaseFragmentText,
                    tracker, router,
                    onAction as FragmentStyle,
                    composer, updatedFlags
                )
            }
            // Reads back the slots the kind-5 constructor fills, so that constructor and these
            // casts must change together.
            5 -> {
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                val itemAction = onItemClick as OrderAction
                val handler = onAction as ActionHandler2
                val orderTheme = theme as OrderTheme
                val basketRepository = cellTheme as BasketRepository
                val viewState = extra as ViewState
                val orderAction = lambda as OrderAction
                orderProductRow(
                    state as ProductState,
                    first as String,
                    orderTheme, options as OrderState,
                    basketRepository, viewState, orderAction, itemAction, handler, composer, updatedFlags
                )
            }
            else -> {
                // Every kind other than 0 to 5, negative ones included, renders product list
                // content. A value meant for another branch fails at these casts unless its slots
                // happen to hold these types.
                val updatedFlags = p0.d_2.e0(changedBits or 1)
                val itemFocusAction = onItemClick as FocusActionFunction
                val focusAction = onAction as FocusActionFunction
                val resources = state as ResourceProvider
                val buttonLinker = theme as ButtonLinker
                val router = cellTheme as Router
                val focusLambda = lambda as FocusActionFunction
                productListContent(
                    first as ListState,
                    resources, buttonLinker,
                    options as ProductListFragmentOptions,
                    router,
                    extra as ProductListTheme,
                    focusLambda, itemFocusAction, focusAction, composer, updatedFlags
                )
            }
        }
    }
}
