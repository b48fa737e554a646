/*
 * Draws the content laid over a product cell's image inside a BoxWithConstraints scope, as a
 * three-argument composable lambda that takes the scope, the composer and a change mask. It first
 * decides from the mask whether the whole body can be skipped, then branches on index. Both
 * branches render ProductImageSwipeView with a ProductImageContent image slot, then draw corner
 * tags read from the LocalVennConfig composition local, then their own overlays. Every composer
 * group it opens is closed in order, so any added step must stay inside a matching start and end
 * pair.
 */
package app.product.cell3

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import com.dorravex.android.R
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import helpers.ComposeLayoutHelper as CompositeKeyHelper
import tags.CornerTagComposables
import functions.ComposableFunction3 as ContentCallback
import app.productcell3.ProductImageSwipeView
import kotlin.jvm.internal.Lambda
import app.ui.compose.UiHelpers
import x0.b_2 as ComposableLambdas
import layout.Arrangements
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import layout.RowLayout as RowKt
import R.f_2 as SpacerKt
import app.locals.LocalVennConfig
import app.deferred.ComposeUiNodeCompanion
import app.repository.CardPlacement
import app.product.cell.ProductStateAction
import app.product.CornerTagLambda
import app.config2.InfoConfigRepository
import app.utils.AppUtils
import app.ui.compose.ComposerEmpty as UpdaterUtils
import androidx.compose.runtime.Composer
import p0.p_2 as ComposerImpl
import ui.Alignments
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import ui.ModifierResolver as ModifierComposer
import app.storefront.ui.DiscountCalculator
import app.storefront.ui.ComposeUtils as ScopeComposeUtils

/**
 * Holds the theme, options, product state, slot placement and wishlist callback that each invoke
 * reads. The index only selects which layout branch runs.
 */
class ProductCellOverlayContent(
    val theme: ProductCellTheme?,
    val options: ProductCellOptions,
    val state: ProductState,
    val slotContent: CardPlacement,
    val onWishlistClick: Function1<ProductState, Unit>,
    val index: Int
) : Lambda<Any?>(3), ContentCallback {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as BoxWithConstraintsScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Bits 0xe of changed describe the scope argument. When the caller left them at zero, the
        // composer is asked whether the scope changed, and 4 (changed) or 2 (same) is added.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
        } else {
            changed
        }
        // Skip when the scope is unchanged
        if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            val cellTheme = theme
            // Index 0 takes the first layout. Every other index, negative ones included, takes the
            // else layout.
            when (index) {
                0 -> {
                    val swipeConfig = cellTheme?.imageSwipeConfig
                    // The image slot is a ProductImageContent built with index 0, which falls
                    // through to that class's else branch and draws a RemoteImage. It is handed to
                    // ComposableLambdas.c together with a fixed key and the composer.
                    val imageContent = ComposableLambdas.c(
                        823200650,
                        ProductImageContent(cellTheme, scope, 0),
                        composer
                    )
                    // The swipe config passed here is null when no theme is set.
                    ProductImageSwipeView.render(
                        null,
                        swipeConfig,
                        options,
                        state,
                        null,
                        slotContent,
                        imageContent,
                        composer,
                        1577536,
                        17
                    )
                    val composerImpl = composer as ComposerImpl
                    // This replaceable group wraps the corner-tag loop, so the number of tags can
                    // change between compositions. It is closed by the end(false) after the loop.
                    composerImpl.startReplaceableGroup(-1354205615)
                    val config = (composerImpl.consume(LocalVennConfig) as InfoConfigRepository).infoConfig
                    // Null entries in cornerTagsV3 are dropped, so an empty or all-null list draws
                    // no corner tags. Each remaining tag is aligned by turning its alignment name
                    // into an alignment within the scope.
                    for (item in config.cornerTagsV3.filterNotNull()) {
                        val corner = item
                        CornerTagComposables.CornerTagContent(
                            ScopeComposeUtils.alignmentFromName(scope, corner.alignment),
                            corner,
                            state,
                            composerImpl,
                            576
                        )
                    }
                    composerImpl.end(false)
                    // A separate group around the optional wishlist button keeps the slots of
                    // later content stable whether or not the button is drawn.
                    composerImpl.startReplaceableGroup(-1354201352)
                    val addToWishlistEnabled = options.isAddToWishlistEnabled
                    val boxScope = b_2.a
                    val modifier = ModifierCompanion
                    // The wishlist button appears only in this branch and only when options enable
                    // it. It is placed with Alignments.topEnd and receives onWishlistClick
                    // directly.
                    if (addToWishlistEnabled) {
                        DiscountCalculator.WishlistButton(
                            boxScope.b(modifier, Alignments.topEnd),
                            state,
                            false,
                            42,
                            cellTheme,
                            onWishlistClick,
                            composerImpl,
                            35904,
                            4
                        )
                    }
                    composerImpl.end(false)
                    // Each overlay tag is drawn with Alignments.bottomStart on its own, without
                    // checking isTagsEnabled, so several tags are given the same alignment rather
                    // than a row.
                    for (overlayTag in state.imageOverlayTags) {
                        UiHelpers.StyledTextField(
                            boxScope.b(modifier, Alignments.bottomStart),
                            null,
                            0,
                            0,
                            overlayTag.label,
                            overlayTag.theme,
                            null,
                            null,
                            null,
                            null,
                            false,
                            0,
                            null,
                            false,
                            null,
                            composerImpl,
                            262144,
                            6,
                            31694
                        )
                    }
                }

                else -> {
                    // This layout differs from index 0 in its image slot, corner tags, tag row and
                    // out-of-stock label, and it has no wishlist button.
                    val swipeConfig = cellTheme?.imageSwipeConfig
                    // Index 2 selects the themedImage branch of ProductImageContent instead of
                    // RemoteImage.
                    val imageContent = ComposableLambdas.c(
                        1028572699,
                        ProductImageContent(cellTheme, scope, 2),
                        composer
                    )
                    ProductImageSwipeView.render(
                        null,
                        swipeConfig,
                        options,
                        state,
                        null,
                        slotContent,
                        imageContent,
                        composer,
                        1577536,
                        17
                    )
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-2050871887)
                    val config = (composerImpl.consume(LocalVennConfig) as InfoConfigRepository).infoConfig
                    // drop(1) is applied after filtering nulls, so the first non-null corner tag
                    // is skipped here, and zero or one tag draws nothing. For a list of [null, A,
                    // B], only B is drawn.
                    for (item in config.cornerTagsV3.filterNotNull().drop(1)) {
                        val corner = item
                        // Each tag's content is a CornerTagLambda built from the tag and the
                        // state. It is passed as the fourth argument of SpacerKt.a together with
                        // the tag's alignment.
                        SpacerKt.a(
                            ScopeComposeUtils.alignmentFromName(scope, corner.alignment),
                            null,
                            false,
                            ComposableLambdas.c(
                                -547699936,
                                CornerTagLambda(corner, state, 4),
                                composerImpl
                            ),
                            composerImpl,
                            3072,
                            6
                        )
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceableGroup(-2050865482)
                    // The overlay-tag row is built only when tags are enabled. The group around it
                    // stays balanced either way because it is ended after this if.
                    if (options.isTagsEnabled) {
                        // Row of overlay tags spanning the full width
                        val rowModifier = c_2.c(ModifierCompanion, 1.0f)
                        val measurePolicy = RowKt.rowMeasurePolicy(
                            Arrangements.start,
                            Alignments.top,
                            composerImpl,
                            0
                        )
                        // The key hash, the current composition locals and the materialized
                        // modifier are read before the node starts, so they describe this call
                        // site.
                        val compositeKeyHash = composerImpl.compoundKeyHash
                        val compositionContext = composerImpl.currentCompositionLocalMap()
                        val materializedModifier = ModifierComposer.materialize(rowModifier, composerImpl)
                        val nodeFactory = ComposeUiNodeCompanion.nodeFactory
                        // A new layout node is created on first insertion and the existing one is
                        // reused on recomposition. The measure policy, composition locals, key
                        // hash and modifier are then written onto it in that order.
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        UpdaterUtils.set(measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy, composerImpl)
                        UpdaterUtils.set(
                            compositionContext,
                            ComposeUiNodeCompanion.setCompositionContext,
                            composerImpl
                        )
                        val setCompositeKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                        // The key hash is written only when inserting or when the remembered value
                        // differs, so an unchanged hash is not rewritten on recomposition.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                            CompositeKeyHelper.applyCompositeKeyHash(
                                compositeKeyHash,
                                composerImpl,
                                compositeKeyHash,
                                setCompositeKeyHash
                            )
                        }
                        UpdaterUtils.set(materializedModifier, ComposeUiNodeCompanion.setModifier, composerImpl)
                        composerImpl.startReplaceableGroup(-502818461)
                        // Inside the row, each overlay tag gets a null modifier, so its placement
                        // comes from the row's start arrangement and top alignment rather than
                        // from the box.
                        for (overlayTag in state.imageOverlayTags) {
                            UiHelpers.StyledTextField(
                                null,
                                null,
                                0,
                                0,
                                overlayTag.label,
                                overlayTag.theme,
                                null,
                                null,
                                null,
                                null,
                                false,
                                0,
                                null,
                                false,
                                null,
                                composerImpl,
                                262144,
                                0,
                                32719
                            )
                        }
                        composerImpl.end(false)
                        // end(true) closes the node opened by startReusableNode and must follow
                        // the inner group's end(false). Reversing them would leave the composer's
                        // groups unbalanced.
                        composerImpl.end(true)
                    }
                    composerImpl.end(false)
                    // For out-of-stock products, a notify-me label from string resources is drawn
                    // with the theme's notifyMe style, which is null when no theme or actions are
                    // set. A ProductStateAction wrapping onWishlistClick and the state is passed
                    // as its ninth argument.
                    if (state.isOutOfStock) {
                        val label = AppUtils.getStringResource(composerImpl, R.string.p_be_out_of_stock_notifyme)
                        val notifyMeTheme = cellTheme?.actions?.notifyMe
                        UiHelpers.StyledTextField(
                            null,
                            null,
                            0,
                            0,
                            label,
                            notifyMeTheme,
                            null,
                            null,
                            ProductStateAction(onWishlistClick, state, 10),
                            null,
                            false,
                            0,
                            null,
                            false,
                            null,
                            composerImpl,
                            262144,
                            6,
                            31439
                        )
                    }
                }
            }
        }
        // Both the skip path and the draw path end here with Unit, since the lambda's effect is
        // the emitted UI.
        return Unit
    }
}
