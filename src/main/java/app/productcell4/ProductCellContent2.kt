/*
 * Draws one product cell inside a BoxWithConstraints scope, with invoke choosing one of four
 * layouts from variant (0, 1, 2, or any other value). Each layout first renders
 * ProductImageSwipeView with an image lambda built from the theme. It then stacks corner tags,
 * action buttons and text labels over the image in the same box, placed with box-scope alignments.
 * Corner tags come from the info config provided through LocalVennConfig, and the flags on state
 * and the switches on options decide which buttons and labels appear. Clicks go back out through
 * onWishlistClick and onAddToBasketClick; each startReplaceGroup must be closed by end(false) and
 * each startReusableNode by end(true), in matching order, or the composer's group structure
 * breaks.
 */
package app.productcell4

import app.product.cell.ProductStateAction

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2

import app.repository.CardPlacement

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.product.ProductCellOptions

import x0.b_2 as ComposableLambdas

import app.home.ScreenContentLambda

import cornertags.CornerTagComposables


import graphics.ThemeColors

import helpers.ComposeLayoutHelper

import app.product.ProductImageLambda

import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Lambda

import layout.Arrangements
import layout.BoxLayout
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import layout.ConstrainedBoxScope
import layout.LayoutPrimitives
import layout.RowLayout
import layout.WeightScope

import app.locals.LocalVennConfig

import app.ui.util2.AppHelpers

import app.deferred.ComposeUiNodeCompanion

import overlays.ProductOverlayLambda

import app.config2.InfoConfigRepository

import androidx.compose.runtime.Composer
import p0.p_2 as ComposerImpl

import app.prefs.VennConfig

import app.productcell3.ProductImageSwipeView

import app.product.CornerTagLambda
import app.ui9.ThemedComposable

import ui.Alignments
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import ui.ModifierResolver

import uikit.AlignmentUtils
import app.storefront.ui.DiscountCalculator

import app.utils.AppUtils

import app.ui.compose.UiHelpers

/**
 * Content of a product cell drawn inside a BoxWithConstraints; [variant] selects the cell layout.
 */
class ProductCellContent2(
    val theme: ProductCellTheme?,
    val options: ProductCellOptions,
    val state: ProductState,
    val contentSlot: CardPlacement,
    val onWishlistClick: Function1<Any?, Unit>,
    val onAddToBasketClick: Function1<Any?, Unit>,
    val variant: Int
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Compose calls this with the box scope, the composer and the changed flags, and the casts in
     * each branch expect exactly those types. Every branch repeats the same skip test before
     * drawing anything, and the method always returns Unit.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any {
        // Values 0, 1 and 2 pick their own layouts, and any other variant falls through to the
        // else branch.
        when (variant) {
            0 -> {
                val box = scopeArg as BoxWithConstraintsScope
                val composer = composerArg as Composer
                // The changed flags carry the caller's knowledge of whether the scope argument
                // changed; the low bits masked by 0xe are zero when the caller does not know.
                val changed = (flagsArg as Number).toInt()
                // Skip recomposition when the scope did not change and the composer may skip
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(box)) 4 else 2) else changed
                // Worked values: changed 0 with an unchanged box gives dirty 2, and 2 and 0x5b is
                // 2, so the cell draws. Changed 16 with an unchanged box gives 18, which can skip.
                // A changed box with changed 16 gives 20, and 20 and 0x5b is 16, so it draws.
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var notifyMe: LabelTheme? = null
                    val cellTheme = theme
                    val swipeConfig = cellTheme?.imageSwipeConfig
                    // The image content closes over the box scope and cellTheme, so the image can
                    // use the box constraints; render receives it together with options, state and
                    // contentSlot.
                    val imageContent = ComposableLambdas.c(693788535, ProductImageContent(box, cellTheme), composer)
                    ProductImageSwipeView.render(null, swipeConfig, options, state, null, contentSlot, imageContent, composer, 1577536, 17)
                    val composerImpl = composer as ComposerImpl
                    // The corner tags come from the info config provided through LocalVennConfig, so a
                    // new value of that local recomposes this cell.
                    val cornerTags = (composerImpl.consume(LocalVennConfig) as VennConfig as InfoConfigRepository).getInfoConfig().cornerTagsV3
                    // Only the corner tags that filterCornerTags keeps for this product state are
                    // drawn, all together in one box anchored at bottomStart.
                    val filterCornerTags = CornerTagComposables.filterCornerTags(state, cornerTags)
                    // The replace group wraps the optional box, so a cell that gains or loses tags
                    // keeps the same group layout around it.
                    composerImpl.startReplaceGroup(-412132501)
                    if (!filterCornerTags.isEmpty()) {
                        LayoutPrimitives.box(AlignmentUtils.alignmentFromName(box, "bottomStart"), null, false,
                            ComposableLambdas.c(28186431, ScreenContentLambda(17, filterCornerTags, cellTheme), composerImpl), composerImpl, 3072, 6)
                    }
                    composerImpl.end(false)
                    val boxScope = b_2.a
                    val modifier = ModifierCompanion
                    // Out of stock takes priority: such a product gets the notify-me label even
                    // when add-to-basket is enabled. Otherwise the basket row appears only when
                    // enabled, and the empty group keeps the structure the same.
                    if (state.isOutOfStock) {
                        composerImpl.startReplaceGroup(109818041)
                        val notifyMeModifier = boxScope.b(c_2.c(modifier, 1.0f), Alignments.center)
                        val cartReserve = AppUtils.getStringResource(composerImpl, 2131953246)
                        // notifyMe stays null when the theme or its actions are missing, and the
                        // label is then drawn with a null theme.
                        if (cellTheme != null) {
                            val actions = cellTheme.actions
                            if (actions != null) {
                                notifyMe = actions.notifyMe
                            }
                        }
                        // The label's click wraps onWishlistClick and the product state in
                        // ProductStateAction, so out-of-stock taps in this layout go to the
                        // wishlist callback.
                        UiHelpers.StyledTextField(notifyMeModifier, null, 0, 0, cartReserve, notifyMe, null, null, ProductStateAction(onWishlistClick, state, 8), null, false, 0, null,
                            false, null, composerImpl, 262144, 6, 31438)
                        composerImpl.end(false)
                    } else if (options.isAddToBasketEnabled) {
                        composerImpl.startReplaceGroup(110291752)
                        // The row fills the width and is anchored at bottomEnd; its measure policy
                        // lays children from the start and aligns them to the top.
                        val rowModifier = boxScope.b(c_2.c(modifier, 1.0f), Alignments.bottomEnd)
                        val rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, composerImpl, 0)
                        val keyHash = composerImpl.compoundKeyHash
                        val locals = composerImpl.currentCompositionLocalMap()
                        val materialized = ModifierResolver.materialize(rowModifier, composerImpl)
                        val factory = ComposeUiNodeCompanion.CONSTRUCTOR
                        // The node is reused on recomposition and created only on first insertion;
                        // after that the measure policy, composition locals, key hash and
                        // materialized modifier are applied in this order.
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        p0.d_2.Z(rowMeasurePolicy, ComposeUiNodeCompanion.SET_MEASURE_POLICY, composerImpl)
                        p0.d_2.Z(locals, ComposeUiNodeCompanion.SET_COMPOSITION_LOCALS, composerImpl)
                        val setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH
                        // The composite key hash is written only on insertion or when the
                        // remembered value differs, so an unchanged hash causes no node update.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            ComposeLayoutHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        p0.d_2.Z(materialized, ComposeUiNodeCompanion.SET_MODIFIER, composerImpl)
                        // The weighted spacer takes all leftover width, which pushes the basket
                        // button to the row's end.
                        LayoutPrimitives.spacer(WeightScope.INSTANCE.weight(modifier, 1.0f, true), composerImpl)
                        AppUtils.addToBasketButton(null, state, 32, theme, onAddToBasketClick, composerImpl, 4544, 1)
                        // end(true) closes the reusable node opened above, and end(false) closes
                        // the replace group that started this branch.
                        composerImpl.end(true)
                        composerImpl.end(false)
                    } else {
                        // The empty group makes the case with no button take the same group slot
                        // as the other two cases.
                        composerImpl.startReplaceGroup(110728046)
                        composerImpl.end(false)
                    }
                    // The tags column fills the width at bottomStart; it is built as a layout node
                    // with the same node sequence as the basket row.
                    if (options.isTagsEnabled) {
                        val columnModifier = boxScope.b(c_2.c(modifier, 1.0f), Alignments.bottomStart)
                        val columnMeasurePolicy = BoxLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                        val keyHash = composerImpl.compoundKeyHash
                        val locals = composerImpl.currentCompositionLocalMap()
                        val materialized = ModifierResolver.materialize(columnModifier, composerImpl)
                        val factory = ComposeUiNodeCompanion.CONSTRUCTOR
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        p0.d_2.Z(columnMeasurePolicy, ComposeUiNodeCompanion.SET_MEASURE_POLICY, composerImpl)
                        p0.d_2.Z(locals, ComposeUiNodeCompanion.SET_COMPOSITION_LOCALS, composerImpl)
                        val setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            ComposeLayoutHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        p0.d_2.Z(materialized, ComposeUiNodeCompanion.SET_MODIFIER, composerImpl)
                        composerImpl.startReplaceGroup(1719849286)
                        // Each overlay tag becomes a StyledTextField with its own label and theme
                        // and no click action. An empty list leaves an empty column.
                        for (tagState in state.imageOverlayTags) {
                            UiHelpers.StyledTextField(null, null, 0, 0, tagState.label, tagState.theme, null, null, null, null,
                                false, 0, null, false, null, composerImpl, 262144, 0, 32719)
                        }
                        composerImpl.end(false)
                        composerImpl.end(true)
                    }
                }
            }
            // Same skip test and image swipe view as variant 0, with the image lambda built from
            // cellTheme alone.
            1 -> {
                val box = scopeArg as BoxWithConstraintsScope
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                // Skip recomposition when the scope did not change and the composer may skip
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(box)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cellTheme = theme
                    val swipeConfig = cellTheme?.imageSwipeConfig
                    val imageContent = ComposableLambdas.c(803901259, ProductImageLambda(cellTheme, 3), composer)
                    ProductImageSwipeView.render(null, swipeConfig, options, state, null, contentSlot, imageContent, composer, 1577536, 17)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1911563281)
                    val cornerTags = (composerImpl.consume(LocalVennConfig) as VennConfig as InfoConfigRepository).getInfoConfig().cornerTagsV3
                    // The tags come from filterCornerTagsSorted and pass through CollectionsKt.x0
                    // with 1. Each remaining tag gets its own box, placed at the alignment named
                    // by tag.alignment.
                    for (tag in CollectionsKt.x0(CornerTagComposables.filterCornerTagsSorted(state, cornerTags), 1) as List<CornerTag>) {
                        LayoutPrimitives.box(AlignmentUtils.alignmentFromName(box, tag.alignment), null, false,
                            ComposableLambdas.c(-1056720858, CornerTagLambda(tag, state, 5), composerImpl), composerImpl, 3072, 6)
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(1911569815)
                    val boxScope = b_2.a
                    val modifier = ModifierCompanion
                    // The wishlist button is anchored at topEnd with 4f passed through a_2.n, and
                    // it is wrapped in a replace group so the group is present whether or not the
                    // button is.
                    if (options.isAddToWishlistEnabled) {
                        val wishlistModifier = boxScope.b(modifier, Alignments.topEnd)
                        val padding = 4f
                        DiscountCalculator.show(a_2.n(wishlistModifier, 0.0f, padding, padding, 0.0f, 9), state, false, 0,
                            theme, onWishlistClick, composerImpl, 32832, 12)
                    }
                    composerImpl.end(false)
                    // The basket button is anchored at bottomEnd, and its modifier takes 32f
                    // through c_2.j.
                    if (options.isAddToBasketEnabled) {
                        val basketModifier = c_2.j(modifier, 32f)
                        AppUtils.addToBasketButton(boxScope.b(basketModifier, Alignments.bottomEnd), state, 0, theme, onAddToBasketClick, composerImpl, 4160, 4)
                    }
                }
            }
            // Like variant 1 for the image and sorted corner tags, and it adds the notify-me
            // choice, overlay tags and a faded cover for items that cannot be restocked.
            2 -> {
                val box = scopeArg as BoxWithConstraintsScope
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                // Skip recomposition when the scope did not change and the composer may skip
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(box)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var notifyMe: LabelTheme? = null
                    val cellTheme = theme
                    val swipeConfig = cellTheme?.imageSwipeConfig
                    val imageContent = ComposableLambdas.c(-352631404, ProductImageLambda(cellTheme, 7), composer)
                    ProductImageSwipeView.render(null, swipeConfig, options, state, null, contentSlot, imageContent, composer, 1577536, 17)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-513875123)
                    val cornerTags = (composerImpl.consume(LocalVennConfig) as VennConfig as InfoConfigRepository).getInfoConfig().cornerTagsV3
                    for (tag in CollectionsKt.x0(CornerTagComposables.filterCornerTagsSorted(state, cornerTags), 1) as List<CornerTag>) {
                        LayoutPrimitives.box(AlignmentUtils.alignmentFromName(box, tag.alignment), null, false,
                            ComposableLambdas.c(701803225, CornerTagLambda(tag, state, 7), composerImpl), composerImpl, 3072, 6)
                    }
                    composerImpl.end(false)
                    val boxScope = b_2.a
                    var heightMultiplier = 1.0f
                    val modifier = ModifierCompanion
                    // notifyMe is read only for out-of-stock products, so in-stock products never
                    // show the notify-me label here.
                    if (state.isOutOfStock) {
                        if (cellTheme != null) {
                            val actions = cellTheme.actions
                            if (actions != null) {
                                notifyMe = actions.notifyMe
                            }
                        }
                    }
                    // A themed notify-me button replaces the wishlist button on out-of-stock products
                    if (notifyMe != null) {
                        // In this layout the notify-me click goes to onAddToBasketClick through
                        // ProductStateAction. The non-null assertions repeat the theme and actions
                        // lookup that produced notifyMe just above.
                        composerImpl.startReplaceGroup(1250003935)
                        val notifyMeModifier = c_2.c(modifier, 1.0f)
                        UiHelpers.StyledTextField(boxScope.b(notifyMeModifier, Alignments.center), null, 0, 0, AppUtils.getStringResource(composerImpl, 2131953246),
                            cellTheme!!.actions!!.notifyMe, null, null, ProductStateAction(onAddToBasketClick, state, 22), null,
                            false, 0, null, false, null, composerImpl, 262144, 6, 31438)
                        composerImpl.end(false)
                    } else if (options.isAddToWishlistEnabled) {
                        composerImpl.startReplaceGroup(1250473523)
                        val wishlistModifier = boxScope.b(modifier, Alignments.topEnd)
                        val padding = 4f
                        DiscountCalculator.show(a_2.n(wishlistModifier, 0.0f, padding, padding, 0.0f, 9), state,
                            false, 0, theme, onWishlistClick, composerImpl, 32832, 12)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(1250780082)
                        composerImpl.end(false)
                    }
                    // The outer group wraps the optional tags column so the cell's group layout
                    // does not shift when tags are switched off.
                    composerImpl.startReplaceGroup(-513840785)
                    if (options.isTagsEnabled) {
                        val fillModifier = c_2.c(modifier, 1.0f)
                        // The column fills the width at topStart, with 8f passed to a_2.n, and
                        // holds one styled label per overlay tag.
                        val columnModifier = a_2.n(boxScope.b(fillModifier, Alignments.topStart), 0.0f, 8f, 0.0f, 0.0f, 13)
                        val columnMeasurePolicy = BoxLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                        val keyHash = composerImpl.compoundKeyHash
                        val locals = composerImpl.currentCompositionLocalMap()
                        val materialized = ModifierResolver.materialize(columnModifier, composerImpl)
                        val factory = ComposeUiNodeCompanion.CONSTRUCTOR
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        p0.d_2.Z(columnMeasurePolicy, ComposeUiNodeCompanion.SET_MEASURE_POLICY, composerImpl)
                        p0.d_2.Z(locals, ComposeUiNodeCompanion.SET_COMPOSITION_LOCALS, composerImpl)
                        val setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            ComposeLayoutHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        p0.d_2.Z(materialized, ComposeUiNodeCompanion.SET_MODIFIER, composerImpl)
                        composerImpl.startReplaceGroup(-3386546)
                        for (tagState in state.imageOverlayTags) {
                            UiHelpers.StyledTextField(null, null, 0, 0, tagState.label, tagState.theme, null, null, null, null,
                                false, 0, null, false, null, composerImpl, 262144, 6, 31695)
                        }
                        composerImpl.end(false)
                        composerImpl.end(true)
                    }
                    composerImpl.end(false)
                    // Faded overlay over products that are sold out for good
                    if (state.isOutOfStock && !state.isRestockable) {
                        val faded = AppHelpers.applyAlpha(modifier, 0.5f)
                        val constrainedBox = box as ConstrainedBoxScope
                        val widthModifier = c_2.q(faded, constrainedBox.maxWidth.value)
                        val width = constrainedBox.maxWidth.value
                        if (cellTheme != null) {
                            val multiplier = cellTheme.heightMultiplier
                            if (multiplier != null) {
                                heightMultiplier = multiplier
                            }
                        }
                        // The height is maxWidth times heightMultiplier. For example, a maxWidth
                        // of 160 with a theme multiplier of 1.25 gives 200, and with no multiplier
                        // it stays 160 because the default is 1.0.
                        LayoutPrimitives.spacer(AppHelpers.background(c_2.e(widthModifier, width * heightMultiplier), "#F5F5F5", ThemeColors.FALLBACK),
                            composerImpl)
                    }
                }
            }
            else -> {
                // Same skip test and image swipe view; this layout adds an overlay at the bottom
                // and a top row of action buttons.
                val box = scopeArg as BoxWithConstraintsScope
                val composer = composerArg as Composer
                val changed = (flagsArg as Number).toInt()
                // Skip recomposition when the scope did not change and the composer may skip
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(box)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cellTheme = theme
                    val swipeConfig = cellTheme?.imageSwipeConfig
                    val imageContent = ComposableLambdas.c(439843834, ThemedComposable(cellTheme, 2), composer)
                    ProductImageSwipeView.render(null, swipeConfig, options, state, null, contentSlot, imageContent, composer, 1577536, 17)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(304455445)
                    // Here the corner tags are not filtered by the product state. The config list
                    // goes through CollectionsKt.p0, and each element is cast to CornerTag, with
                    // the state passed only into CornerTagLambda.
                    val iterator = (CollectionsKt.p0((composerImpl.consume(LocalVennConfig) as VennConfig as InfoConfigRepository).getInfoConfig()
                        .cornerTagsV3) as Iterable<*>).iterator()
                    while (iterator.hasNext()) {
                        val tag = iterator.next() as CornerTag
                        LayoutPrimitives.box(AlignmentUtils.alignmentFromName(box, tag.alignment), null, false,
                            ComposableLambdas.c(1494278463, CornerTagLambda(tag, state, 8), composerImpl), composerImpl, 3072, 6)
                    }
                    composerImpl.end(false)
                    val modifier = ModifierCompanion
                    val boxScope = b_2.a
                    // A box anchored at bottomCenter holds the content from ProductOverlayLambda
                    // for this product state, drawn on every pass that is not skipped.
                    LayoutPrimitives.box(boxScope.b(modifier, Alignments.bottomCenter), null, false,
                        ComposableLambdas.c(-1638493331, ProductOverlayLambda(state, 16), composerImpl), composerImpl, 3072, 6)
                    // The row is built only when at least one of the two actions is enabled; it
                    // fills the width at topCenter with 6f passed to a_2.j and centers children
                    // vertically.
                    if (options.isAddToBasketEnabled || options.isAddToWishlistEnabled) {
                        val rowModifier = a_2.j(boxScope.b(c_2.c(modifier, 1.0f), Alignments.topCenter), 6f)
                        val rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.centerVertically, composerImpl, 48)
                        val keyHash = composerImpl.compoundKeyHash
                        val locals = composerImpl.currentCompositionLocalMap()
                        val materialized = ModifierResolver.materialize(rowModifier, composerImpl)
                        val factory = ComposeUiNodeCompanion.CONSTRUCTOR
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        p0.d_2.Z(rowMeasurePolicy, ComposeUiNodeCompanion.SET_MEASURE_POLICY, composerImpl)
                        p0.d_2.Z(locals, ComposeUiNodeCompanion.SET_COMPOSITION_LOCALS, composerImpl)
                        val setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            ComposeLayoutHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        p0.d_2.Z(materialized, ComposeUiNodeCompanion.SET_MODIFIER, composerImpl)
                        val weightScope = WeightScope.INSTANCE
                        // Each optional button sits in its own replace group, so switching one off
                        // does not move the slots of the other.
                        composerImpl.startReplaceGroup(-655123068)
                        if (options.isAddToBasketEnabled) {
                            AppUtils.addToBasketButton(null, state, 0, theme, onAddToBasketClick, composerImpl, 4160, 5)
                        }
                        composerImpl.end(false)
                        // The weighted spacer sits between the two buttons, keeping basket at the
                        // start and wishlist at the end even when only one of them is shown.
                        LayoutPrimitives.spacer(weightScope.weight(modifier, 1.0f, true), composerImpl)
                        composerImpl.startReplaceGroup(-655112529)
                        if (options.isAddToWishlistEnabled) {
                            DiscountCalculator.show(null, state, false, 0, theme, onWishlistClick, composerImpl, 32832, 13)
                        }
                        composerImpl.end(false)
                        composerImpl.end(true)
                    }
                }
            }
        }
        // Unit is returned in every path, including the skipped ones, to satisfy the Function3
        // return type.
        return Unit
    }
}
