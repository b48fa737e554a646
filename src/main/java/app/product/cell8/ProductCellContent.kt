/*
 * Draws the overlay content of a product cell inside a box-with-constraints scope: the swipeable
 * image, corner tags from the composition-local config, a notify-me label when the product is out
 * of stock, optional wishlist and basket buttons, and a column of image overlay tags.
 * ProductCellContent is a three-argument composable lambda. Its invoke either skips its group or
 * emits these pieces in a fixed order, with most optional pieces in their own replace group so
 * toggling one does not disturb its neighbours. Every piece shares the product state and theme,
 * and each click callback goes only to the piece that can fire it.
 */
package app.product.cell8

import app.product.cell.ProductStateAction

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2

import app.storefront.ui.ComposeUtils
import app.storefront.ui.DiscountCalculator

import com.dorravex.android.R
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

import app.utils.AppUtils
import app.locals.LocalVennConfig
import tags.CornerTagComposables
import functions.ComposableFunction3 as ContentFunction
import helpers.ComposeLayoutHelper
import app.productcell3.ProductImageSwipeView

import kotlin.jvm.internal.Lambda

import x0.b_2 as ComposableLambdaKt
import layout.Arrangements
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import layout.ColumnLayout as ColumnKt
import app.deferred.ComposeUiNodeCompanion
import app.ui7.Interpolator2
import app.repository.CardPlacement
import app.product.cell3.ProductImageContent
import androidx.compose.runtime.Composer
import p0.p_2 as ComposerImpl
import app.ui.compose.ComposerEmpty as UpdaterUtils
import app.config2.InfoConfigRepository
import ui.Alignments
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import ui.ModifierResolver
import app.ui.compose.UiHelpers

/**
 * Holds every input the overlay needs. options goes to the image swipe view, while cellOptions
 * alone decides whether the wishlist, basket and tag pieces appear, so the two may differ.
 */
class ProductCellContent(
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val state: ProductState,
    private val screenOrigin: CardPlacement,
    private val cellOptions: ProductCellOptions,
    private val inWishlist: Boolean,
    private val onWishlistClick: (ProductState) -> Unit,
    private val onBasketClick: (ProductState) -> Unit,
    private val onRestockClick: (ProductState) -> Unit,
) : Lambda<Any?>(3), ContentFunction {
    /**
     * The arguments arrive untyped because of the three-argument function contract. They are cast
     * to the box scope, the composer and the integer change mask, and a wrong type fails with a
     * ClassCastException.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as BoxWithConstraintsScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        var flags = changed
        // When the caller left the scope bits of the mask unset, the composer is asked whether the
        // scope changed and 4 or 2 is OR-ed in, so the skip test below sees a definite answer.
        if ((changed and 0xe) == 0) {
            flags = changed or if ((composer as ComposerImpl).changed(scope)) 4 else 2
        }
        val composerImpl = composer as ComposerImpl
        // Nothing changed and the composer allows skipping this group.
        if ((flags and 0x5b) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            // Stays null unless the theme has actions with a notifyMe entry, so a theme without
            // actions passes null to the notify-me label.
            var notifyMeTheme: LabelTheme? = null
            val theme = this.theme
            val imageSwipeConfig = theme?.imageSwipeConfig
            // The image slot content is built from the theme and the box scope, then handed to the
            // swipe view together with options, state and screen origin.
            val imageContent = ComposableLambdaKt.c(1548545304, ProductImageContent(theme, scope, 8), composer)
            ProductImageSwipeView.render(null, imageSwipeConfig, options, state, null, screenOrigin, imageContent, composer, 1577536, 17)
            composerImpl.startReplaceGroup(1777469251)
            // Corner tags are read from the InfoConfigRepository supplied through LocalVennConfig;
            // a value of another type there fails the cast.
            val cornerTagsV3 = (composerImpl.consume(LocalVennConfig) as InfoConfigRepository).infoConfig.cornerTagsV3
            // Null entries are removed first and then the first remaining tag is skipped. For
            // [null, A, B] only B is drawn, and an empty or single-entry list draws nothing.
            for (tag in cornerTagsV3.filterNotNull().drop(1)) {
                CornerTagComposables.CornerTagContent(ComposeUtils.alignmentFromName(scope, tag.alignment), tag, state, composerImpl, 576)
            }
            composerImpl.end(false)
            composerImpl.startReplaceGroup(1777473627)
            val outOfStock = state.isOutOfStock
            val boxScope = b_2.a
            val modifierCompanion = ModifierCompanion
            // The notify-me label is centred in the box, and its action calls onRestockClick with
            // this state; in-stock products leave this replace group empty.
            if (outOfStock) {
                val fillWidth = c_2.c(modifierCompanion, 1.0f)
                val notifyMeModifier = boxScope.b(fillWidth, Alignments.center)
                val label = AppUtils.getStringResource(composerImpl, R.string.p_be_out_of_stock_notifyme)
                if (theme != null) {
                    val actions = theme.actions
                    if (actions != null) {
                        notifyMeTheme = actions.notifyMe
                    }
                }
                UiHelpers.StyledTextField(
                    notifyMeModifier,
                    null,
                    0,
                    0,
                    label,
                    notifyMeTheme,
                    null,
                    null,
                    ProductStateAction(onRestockClick, state, 23),
                    null,
                    false,
                    0,
                    null,
                    false,
                    null,
                    composerImpl,
                    262144,
                    6,
                    31438
                )
            }
            composerImpl.end(false)
            composerImpl.startReplaceGroup(1777488645)
            // Placed at the top-end corner with 4 padding on both axes; inWishlist and
            // onWishlistClick are passed through.
            if (cellOptions.isAddToWishlistEnabled) {
                DiscountCalculator.WishlistButton(
                    Interpolator2.applyPadding(boxScope.b(modifierCompanion, Alignments.topEnd), Padding(4, 4)),
                    state,
                    inWishlist,
                    32,
                    theme,
                    onWishlistClick,
                    composerImpl,
                    35904,
                    0
                )
            }
            composerImpl.end(false)
            composerImpl.startReplaceGroup(1777502970)
            // Placed at the bottom-end corner with 4 padding on the right and bottom only.
            if (cellOptions.isAddToBasketEnabled) {
                AppUtils.addToBasketButton(
                    Interpolator2.applyPadding(boxScope.b(modifierCompanion, Alignments.bottomEnd), Padding(right = 4, bottom = 4)),
                    state,
                    28,
                    theme,
                    onBasketClick,
                    composerImpl,
                    4544,
                    0
                )
            }
            composerImpl.end(false)
            // The tag column is emitted as a layout node aligned to the bottom start of the box,
            // stacking one label per image overlay tag from the top.
            if (cellOptions.isTagsEnabled) {
                val fillWidth = c_2.c(modifierCompanion, 1.0f)
                val tagsModifier = boxScope.b(fillWidth, Alignments.bottomStart)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                val keyHash = composerImpl.compositeKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierResolver.materialize(tagsModifier, composerImpl)
                val nodeFactory = ComposeUiNodeCompanion.nodeFactory
                // Emit the column node that holds the overlay tags.
                composerImpl.startReusableNode()
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused and only its properties are updated below.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                UpdaterUtils.set(columnPolicy, ComposeUiNodeCompanion.setMeasurePolicy, composerImpl)
                UpdaterUtils.set(locals, ComposeUiNodeCompanion.setCompositionContext, composerImpl)
                val setCompositeKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                // The composite key hash is written when the node is new or when the remembered
                // hash differs, so unchanged nodes are not touched.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeLayoutHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                }
                UpdaterUtils.set(materialized, ComposeUiNodeCompanion.setModifier, composerImpl)
                composerImpl.startReplaceGroup(-666962208)
                for (tag in state.imageOverlayTags) {
                    UiHelpers.StyledTextField(
                        null,
                        null,
                        0,
                        0,
                        tag.label,
                        tag.theme,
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
                // Closes the reusable node opened for the tag column; the end just before it
                // closes the loop's replace group.
                composerImpl.end(true)
            }
        }
        return Unit
    }
}
