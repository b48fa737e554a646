/*
 * Renders one of several composable bodies behind a single two-argument function type: each
 * instance stores its arguments in generic fields, and lambdaId picks the branch that runs when
 * Compose calls invoke with a Composer and a changed value. Branches 0, 2, 3 and 4 cast the fields
 * back and forward them to another composable with adjusted flags. Branch 1 lays out a price
 * label, an optional struck-through earlier price, an optional wishlist button and a tag row
 * inside a ConstraintLayoutScope. Any other id renders the product cell wrapper. Each constructor
 * must store values in the same slots its branch casts them back from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.product.cell

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.compose.ComposerEmpty.updateChangedFlags
import androidx.compose.ui.Modifier
import node.ComposeUiNode
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.actions.SearchActions
import app.bar.BarOffsets
import helpers.ComposeLayoutHelper
import app.core2.BarSpacing
import app.core2.ProductCellWrapperKt
import app.core2.WrapperState
import app.core5.ScreenSupport
import app.input.InputHandler
import app.navbar.SearchBarKt
import app.plp.search.SearchCallbacks
import app.plp.search.SearchViewState
import app.productcell4.ConstraintSetLambda
import app.settings.SearchSettings
import app.ui.WrapperContentLambda
import app.ui.compose.UiHelpers
import ui.compose.helpers.ComposeUiHelper
import app.wishlist.AddToWishListButtonKt
import app.wrapper.WrapperController
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.MetafieldTags
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VSingleVariationSelector
import kotlin.jvm.internal.Lambda

/**
 * Composable lambdas of the product cell and related screens; [lambdaId] selects which one runs.
 */
class ProductCellContent2 private constructor(
    @JvmField val lambdaId: Int,
    @JvmField val owner: Any?,
    @JvmField val state: Any?,
    @JvmField val options: Any?,
    @JvmField val theme: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val list: Any?,
    @JvmField val callback: Any?,
    @JvmField val extra: Any?,
    @JvmField val flags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Ids 0 and 4 can only be reached through this constructor, since the others fix 1, 2, 3 and
     * 5. The modifier lands in owner, and the other values keep their order.
     */
    constructor(
        modifier: Modifier,
        state: Any?,
        options: Any?,
        theme: Any?,
        enabled: Boolean,
        list: Any?,
        callback: BarOffsets,
        extra: BarOffsets,
        flags: Int,
        lambdaId: Int,
    ) : this(lambdaId, modifier, state, options, theme, enabled, list, callback, extra, flags)

    /**
     * Fixes id 3 and reorders the values. callbacks goes into theme, textValue into list, the
     * FocusRequester into callback and actions into extra, which are the slots branch 3 reads
     * back.
     */
    constructor(
        viewState: SearchViewState,
        settings: SearchSettings,
        inputHandler: InputHandler,
        enabled: Boolean,
        callbacks: SearchCallbacks,
        textValue: A1.s_2,
        shapeValue: androidx.compose.ui.focus.FocusRequester,
        actions: SearchActions,
        flags: Int,
    ) : this(3, viewState, settings, inputHandler, callbacks, enabled, textValue, shapeValue, actions, flags)

    /**
     * Fixes id 2. variationState is stored in theme and listState in extra, matching the casts in
     * branch 2.
     */
    constructor(
        config: AndroidAttributesConfig,
        state: ProductState,
        selector: VSingleVariationSelector,
        list: List<*>,
        enabled: Boolean,
        variationState: ProductVariationState,
        callback: Function1<*, *>,
        listState: M.u_2,
        flags: Int,
    ) : this(2, config, state, selector, variationState, enabled, list, callback, listState, flags)

    /**
     * Fixes id 1. The state tracker goes into owner, the ConstraintLayoutScope into list and the
     * helpers-changed lambda into extra, which branch 1 reads from those slots.
     */
    constructor(
        contentTracker: MutableState<Unit>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: HelpersChangedLambda,
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        enabled: Boolean,
        callback: Function1<*, *>,
        flags: Int,
    ) : this(1, contentTracker, state, options, theme, enabled, scope, callback, onHelpersChanged, flags)

    /**
     * Fixes id 5, which is handled by the else branch. topBar goes into owner, content into state,
     * bottomBar into options, spacing into theme, overlay into list, controller into callback and
     * wrapperState into extra.
     */
    constructor(
        enabled: Boolean,
        flags: Int,
        topBar: Function2<*, *, *>,
        content: ComposableLambda,
        bottomBar: Function2<*, *, *>,
        spacing: BarSpacing,
        overlay: Function2<*, *, *>,
        controller: WrapperController,
        wrapperState: WrapperState,
    ) : this(5, topBar, content, bottomBar, spacing, enabled, overlay, controller, wrapperState, flags)

    /**
     * composerArg must be a Composer in every branch. Only branch 1 and the else branch read
     * changedArg, as a Number. If a slot holds a value of the wrong type, the cast throws
     * ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (lambdaId) {
            0 -> {
                val composer = composerArg as Composer
                // The stored flags get their lowest bit set before being passed on. For example,
                // flags 6 becomes 7 before updateChangedFlags.
                val updatedFlags = updateChangedFlags(1 or flags)
                ProductCellViews.showProductCell(
                    owner as Modifier,
                    state as ProductState,
                    options as ProductCellOptions,
                    theme as ProductCellTheme,
                    enabled,
                    list as List<*>,
                    callback as Function1<Any?, Unit>,
                    extra as Function1<Any?, Unit>,
                    composer,
                    updatedFlags,
                )
            }
            1 -> {
                val composer = composerArg as Composer
                // The body is skipped only when changedArg masked with 0xb equals 2 and the
                // composer reports it may skip. Otherwise the whole layout is rebuilt.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (owner as MutableState<Unit>).value = Unit
                    val scope = list as ConstraintLayoutScope
                    // The hash is captured before reset so it can be compared with the hash after
                    // composition. That comparison decides whether the helpers-changed lambda is
                    // invoked.
                    val previousHelpersHashCode = scope.helpersHashCode
                    scope.reset()
                    // This group stays open until the last endReplaceableGroup of this branch.
                    // Every group started below is closed on the same path, so the start and end
                    // calls stay balanced.
                    composer.startReplaceableGroup(-985248554)
                    // Three references are created: the current price, the earlier price and the
                    // wishlist button.
                    val (priceRef, originalPriceRef, wishlistRef) = scope.createRefs()
                    val priceModifier = with(scope) { Modifier.constrainAs(priceRef) { ConstraintSetLambda.chainTop(this) } }
                    val productState = state as ProductState
                    // The label text is currentPrice.originalPrice in both cases. Only the theme
                    // changes between the discounted and not-discounted styles, and it becomes
                    // null when there is no cell theme.
                    val originalPrice = productState.currentPrice.originalPrice
                    val discounted = productState.currentPrice.isDiscounted
                    var tags: MetafieldTags? = null
                    val cellTheme = theme as ProductCellTheme?
                    val priceTheme: LabelTheme? = if (discounted) {
                        cellTheme?.currentPrice?.discounted
                    } else {
                        cellTheme?.currentPrice?.notDiscounted
                    }
                    UiHelpers.StyledTextField(
                        priceModifier, null, 0, 0, originalPrice, priceTheme, null, null, null, null, false, 0, null,
                        false, null, composer, 262144, 6, 31694,
                    )
                    val currentPrice = productState.currentPrice
                    // Any currentPrice that is not a PriceState.OriginalPrice skips the
                    // earlier-price label entirely.
                    val price = currentPrice as? PriceState.OriginalPrice
                    composer.startReplaceableGroup(522429131)
                    if (price != null) {
                        composer.startReplaceableGroup(522430353)
                        if (price.discountState is ProductDiscountState.Discounted) {
                            composer.startReplaceableGroup(708610479)
                            // The constrain block is remembered and rebuilt only when priceRef
                            // changed or no value has been stored yet. That way recompositions
                            // with the same reference reuse the stored RefConstraintLambda.
                            val refChanged = composer.changed(priceRef)
                            var block = composer.rememberedValue()
                            if (refChanged || block == Composer.Empty) {
                                block = RefConstraintLambda(priceRef, 21)
                                composer.updateRememberedValue(block)
                            }
                            val constrainBlock = block as ConstrainScope.() -> Unit
                            composer.endReplaceableGroup()
                            val originalPriceModifier = with(scope) {
                                Modifier.constrainAs(originalPriceRef, constrainBlock)
                            }
                            val discountState = price.discountState
                            // The is-check on discountState above guarantees this cast succeeds.
                            val previousPrice = (discountState as ProductDiscountState.Discounted).originalPrice
                            val originalPriceTheme = cellTheme?.originalPrice
                            // The pre-discount price is shown struck through
                            val strikeTheme: LabelTheme? = if (originalPriceTheme != null) {
                                val textStyle = originalPriceTheme.textStyle
                                val padding = originalPriceTheme.padding
                                // The copy replaces the fifth text-style component with
                                // "strikethrough" and sets the second padding component to 0,
                                // keeping all other values. With no originalPrice theme, the label
                                // is drawn with a null theme.
                                originalPriceTheme.copy(
                                    textStyle = textStyle.copy(
                                        textStyle.component1(),
                                        textStyle.component2(),
                                        textStyle.component3(),
                                        textStyle.component4(),
                                        "strikethrough",
                                    ),
                                    padding = padding.copy(padding.component1(), 0),
                                )
                            } else {
                                null
                            }
                            UiHelpers.StyledTextField(
                                originalPriceModifier, null, 0, 0, previousPrice, strikeTheme, null, null, null, null,
                                false, 0, null, false, null, composer, 262144, 6, 31694,
                            )
                        }
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(522461562)
                    // The wishlist button appears only when the options enable it. It is
                    // constrained by ConstraintSetLambda.wishlistConstraints and passed through
                    // c_2.j with 32f.
                    if ((options as ProductCellOptions).isAddToWishlistEnabled) {
                        // The flags are built from shifted bits of the stored flags plus the
                        // constant 0x8040. For example, stored flags 0x380000 give 0 from the
                        // first term and 0x70000 from the last, so the result is 0x78040.
                        AddToWishListButtonKt.AddToWishListButton(
                            androidx.compose.foundation.layout.c_2.j(
                                with(scope) { Modifier.constrainAs(wishlistRef, ConstraintSetLambda.wishlistConstraints) },
                                32f,
                            ),
                            state as ProductState,
                            enabled,
                            0,
                            theme as ProductCellTheme?,
                            callback as Function1<Any?, Unit>,
                            composer,
                            (flags shr 6 and 0x380) or 0x8040 or (flags shr 3 and 0x70000),
                            8,
                        )
                    }
                    composer.endReplaceableGroup()
                    // The tag row is emitted only when the cell theme exists and has
                    // metafieldTags.
                    if (cellTheme != null) {
                        tags = cellTheme.metafieldTags
                    }
                    composer.startReplaceableGroup(522484524)
                    if (tags != null) {
                        val rowModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
                            4f,
                        )
                        val measurePolicy = R.y0.b(R.o_2.h(8, C0.b_2.m), C0.b_2.k, composer, 54)
                        val compositeKeyHash = composer.currentCompositeKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = C0.a_2.d(rowModifier, composer)
                        val factory = ComposeUiNode.Constructor
                        // The layout node is emitted by hand. It is created while inserting and
                        // reused otherwise, and the Updater calls that follow apply to that node.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // The measure policy and the resolved composition locals are set on the
                        // node before the key hash and the modifier.
                        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The composite key hash is applied when inserting or when the remembered
                        // value differs from the current hash. Otherwise this step is left out.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            ComposeLayoutHelper.applyCompositeKeyHash(
                                compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash,
                            )
                        }
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        composer.startReplaceableGroup(328310406)
                        // One styled label is emitted per entry returned for the tag's keys,
                        // tagKeys and metafieldKeys. An empty result leaves the row node with no
                        // children.
                        for (label in productState.findMetafieldOrTagList(tags.keys, tags.tagKeys, tags.metafieldKeys)) {
                            UiHelpers.StyledTextField(
                                null, null, 0, 0, label, tags.theme, null, null, null, null, false, 0, null, false,
                                null, composer, 262144, 6, 31695,
                            )
                        }
                        composer.endReplaceableGroup()
                        // Ending the node after the loop makes every label emitted above a child
                        // of this row.
                        composer.endNode()
                    }
                    // This closes the tag-row group. The next call closes the group opened at the
                    // start of the branch.
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // When the helper hash changed during this composition, the helpers-changed
                    // lambda is passed with the composer to p0.d_2.j.
                    if (scope.helpersHashCode != previousHelpersHashCode) {
                        p0.d_2.j(extra as HelpersChangedLambda, composer)
                    }
                }
            }
            2 -> {
                val composer = composerArg as Composer
                val updatedFlags = updateChangedFlags(1 or flags)
                ComposeUiHelper.VariationSelector(
                    owner as AndroidAttributesConfig,
                    state as ProductState,
                    options as VSingleVariationSelector,
                    list as List<*>,
                    enabled,
                    theme as ProductVariationState,
                    callback as Function1<Any?, Unit>,
                    extra as M.u_2,
                    composer,
                    updatedFlags,
                )
            }
            3 -> {
                val composer = composerArg as Composer
                val updatedFlags = updateChangedFlags(1 or flags)
                SearchBarKt.renderSearchBar(
                    owner as SearchViewState,
                    state as SearchSettings,
                    options as InputHandler,
                    enabled,
                    theme as SearchCallbacks,
                    list as A1.s_2,
                    callback as androidx.compose.ui.focus.FocusRequester,
                    extra as SearchActions,
                    composer,
                    updatedFlags,
                )
            }
            4 -> {
                val composer = composerArg as Composer
                val updatedFlags = updateChangedFlags(1 or flags)
                ScreenSupport.renderCategoryList(
                    owner as Modifier,
                    state as ArrayList<*>,
                    options as ArrayList<*>,
                    theme as R.u0_2,
                    enabled,
                    list as ComposableLambda,
                    callback as ComposableLambda,
                    extra as Function2<Any?, Any?, Any?>,
                    composer,
                    updatedFlags,
                )
            }
            else -> {
                val composer = composerArg as Composer
                // The else branch masks changedArg with 3 instead of 0xb. It skips only when the
                // result is 2 and the composer may skip.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The controller and wrapperState from the constructor become a
                    // WrapperContentLambda. It is wrapped by x0.b_2.c under key 433906483, and the
                    // result fills the fifth argument of the wrapper call.
                    val content = x0.b_2.c(
                        433906483,
                        WrapperContentLambda(15, callback as WrapperController, extra as WrapperState),
                        composer,
                    )
                    // Unlike the other forwarding branches, the stored flags are passed unchanged
                    // as an ordinary argument. The composer receives the fixed value 24576.
                    ProductCellWrapperKt.RenderProductCellWrapper(
                        enabled,
                        flags,
                        owner as Function2<Any?, Any?, Any?>,
                        state as ComposableLambda,
                        content,
                        options as Function2<Any?, Any?, Any?>,
                        theme as BarSpacing,
                        list as Function2<Any?, Any?, Any?>,
                        composer,
                        24576,
                    )
                }
            }
        }
    }
}
