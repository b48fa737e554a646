/*
 * Lays out the lower part of a product cell and its price row. renderProductCell opens an outer
 * column padded by the theme and passes most of its inputs to H_2.f. It then builds a fixed-height
 * details column holding the name, the secondary label, an optional variation value and a nested
 * column. That nested column holds either a preview date or the price row, plus optional metafield
 * tags. renderPrice draws the current price and, for a discounted original-price state, a
 * struck-through original price. Every node is opened with one create-or-reuse sequence and closed
 * in reverse order.
 */
package app.product.cell8

import androidx.compose.foundation.layout.c_2
import androidx.work.H_2

import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.plp.MetafieldTags
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.TertiarySource
import com.dorravex.model.theme.product.ProductCellOptions

import app.product.cell5.ProductCellDispatchLambda
import graphics.ColorDefaults
import androidx.compose.ui.graphics.RectangleShape
import helpers.ComposeLayoutHelper
import layout.Arrangements
import layout.ColumnLayout as ColumnKt
import layout.RowLayout as RowKt
import app.deferred.ComposeUiNodeCompanion
import app.ui7.Interpolator2
import app.repository.CardPlacement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import p0.p_2 as ComposerImpl
import app.ui.compose.ComposerEmpty as UpdaterUtils
import app.productcell.ThemedComponentLambda
import ui.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import ui.ModifierResolver
import app.ui.compose.UiHelpers

/**
 * Only the companion carries behaviour, and its JvmStatic members can be called as static methods
 * from Java.
 */
abstract class ProductCellRenderer {
    companion object {
        @JvmStatic
        fun renderProductCell(
            changed: Int,
            modifier: Modifier,
            screenOrigin: CardPlacement,
            state: ProductState,
            theme: ProductCellTheme?,
            options: ProductCellOptions,
            onAddToWishlistClicked: Function1<ProductState, Unit>,
            onSubscribeToRestockNotification: Function1<ProductState, Unit>,
            onAddToBasketClicked: Function1<ProductState, Unit>,
            composer: Composer?,
            z: Boolean
        ) {
            // The composer must be a ComposerImpl or the cast fails, so the nullable parameter is
            // in practice required to be non-null.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-760030661)
            var tags: MetafieldTags? = null
            // The caller's modifier gets the theme's padding, with null passed when there is no
            // theme.
            val paddedModifier = Interpolator2.applyPadding(modifier, theme?.padding)
            val top = Arrangements.top
            val start = Alignments.start
            val columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0)
            val keyHash = composerImpl.compositeKeyHash
            val locals = composerImpl.currentCompositionLocalMap()
            val materialized = ModifierResolver.materialize(paddedModifier, composerImpl)
            val nodeFactory = ComposeUiNodeCompanion.nodeFactory
            // Outer column node.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy
            UpdaterUtils.set(columnPolicy, setMeasurePolicy, composerImpl)
            val setCompositionContext = ComposeUiNodeCompanion.setCompositionContext
            UpdaterUtils.set(locals, setCompositionContext, composerImpl)
            val setCompositeKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeLayoutHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNodeCompanion.setModifier
            UpdaterUtils.set(materialized, setModifier, composerImpl)
            val modifierCompanion = ModifierCompanion
            // The change mask passed on keeps the caller's bits in the 0xe000 to 0xe000000 range
            // and always ORs in 0x1246. The outer column's padded modifier is not forwarded, only
            // the bare companion.
            H_2.f(
                (changed and 0xe000) or 0x1246 or (changed and 0x70000) or (changed and 0x380000) or
                    (changed and 0x1c00000) or (changed and 0xe000000),
                modifierCompanion,
                screenOrigin,
                state,
                theme,
                options,
                onAddToWishlistClicked,
                onSubscribeToRestockNotification,
                onAddToBasketClicked,
                composerImpl,
                z
            )
            val fillWidth = c_2.c(modifierCompanion, 1.0f)
            // The details height falls back to 80 when there is no theme or the theme leaves it
            // null; the column also gets ColorDefaults.background with a rectangle shape.
            val detailsViewHeight = theme?.detailsViewHeight ?: 80f
            val detailsModifier = androidx.compose.foundation.a_2.b(
                c_2.e(fillWidth, detailsViewHeight),
                ColorDefaults.background,
                RectangleShape
            )
            val priceAlignment = theme?.options?.priceAlignment
            // Centre price alignment also centres the details column horizontally; any other
            // value, including a missing theme, aligns it to the start.
            val detailsAlignment = if (priceAlignment == LabelAlignment.Center) Alignments.centerHorizontally else start
            val detailsPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spread, detailsAlignment, composerImpl, 6)
            val detailsKeyHash = composerImpl.compositeKeyHash
            val detailsLocals = composerImpl.currentCompositionLocalMap()
            val detailsMaterialized = ModifierResolver.materialize(detailsModifier, composerImpl)
            // Details column node.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterUtils.set(detailsPolicy, setMeasurePolicy, composerImpl)
            UpdaterUtils.set(detailsLocals, setCompositionContext, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != detailsKeyHash) {
                ComposeLayoutHelper.applyCompositeKeyHash(detailsKeyHash, composerImpl, detailsKeyHash, setCompositeKeyHash)
            }
            UpdaterUtils.set(detailsMaterialized, setModifier, composerImpl)
            // The name uses the subtitle theme and the secondary label the variation theme. A null
            // secondary label is still emitted as an empty string, so the column always holds both
            // labels.
            UiHelpers.StyledTextField(
                null,
                null,
                2,
                2,
                state.productName,
                theme?.subtitle,
                null,
                null,
                null,
                null,
                0,
                null,
                false,
                composerImpl,
                265600,
                0,
                8131
            )
            val secondaryLabel = state.secondaryLabel
            UiHelpers.StyledTextField(
                null,
                null,
                2,
                2,
                secondaryLabel ?: "",
                theme?.variation,
                null,
                null,
                null,
                null,
                0,
                null,
                false,
                composerImpl,
                265600,
                0,
                8131
            )
            // The variation key comes from the theme options; with no theme or no key, this
            // replace group is left empty.
            val variationOptionKey = theme?.options?.variationOptionKey
            composerImpl.startReplaceGroup(1674664996)
            if (variationOptionKey != null) {
                // The first option whose name equals the key supplies its first value. With key
                // "Color" and options [Size: [M], Color: [Red, Blue]], the label reads "Red"; a
                // missing option or an empty value list shows nothing.
                val config = state.options.firstOrNull { it.name == variationOptionKey }
                val value = config?.values?.firstOrNull()
                composerImpl.startReplaceGroup(1674668392)
                if (value != null) {
                    // theme is non-null here because variationOptionKey was read through
                    // theme?.options and was not null.
                    UiHelpers.StyledTextField(
                        null,
                        null,
                        2,
                        1,
                        value,
                        theme!!.variation,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        false,
                        composerImpl,
                        265600,
                        0,
                        8131
                    )
                }
                composerImpl.end(false)
            }
            composerImpl.end(false)
            // The labels column has no modifier beyond the companion and stacks its children from
            // the top at start alignment.
            val labelsPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, start, composerImpl, 0)
            val labelsKeyHash = composerImpl.compositeKeyHash
            val labelsLocals = composerImpl.currentCompositionLocalMap()
            val labelsMaterialized = ModifierResolver.materialize(modifierCompanion, composerImpl)
            // Column node for the price, tertiary label and metafield tags.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterUtils.set(labelsPolicy, setMeasurePolicy, composerImpl)
            UpdaterUtils.set(labelsLocals, setCompositionContext, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != labelsKeyHash) {
                ComposeLayoutHelper.applyCompositeKeyHash(labelsKeyHash, composerImpl, labelsKeyHash, setCompositeKeyHash)
            }
            UpdaterUtils.set(labelsMaterialized, setModifier, composerImpl)
            val source = theme?.tertiaryLabel?.source
            // A preview date replaces the price only when the theme's tertiary source is
            // PreviewDate and the product has a preview date; otherwise renderPrice draws the
            // price row. The two branches use different replace-group keys, so switching between
            // them replaces the content instead of reusing it.
            if (source == TertiarySource.PreviewDate && state.productPreview?.previewDate != null) {
                composerImpl.startReplaceGroup(167577500)
                val previewDate = state.productPreview?.previewDate ?: ""
                // As above, a non-null source implies that theme is non-null at this point.
                val tertiaryLabel = theme!!.tertiaryLabel
                UiHelpers.StyledTextField(
                    null,
                    null,
                    0,
                    0,
                    previewDate,
                    tertiaryLabel?.theme,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    false,
                    composerImpl,
                    262144,
                    0,
                    8143
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(282508381)
                renderPrice(state, theme, composerImpl, 72)
                composerImpl.end(false)
            }
            if (theme != null) {
                tags = theme.metafieldTags
            }
            composerImpl.startReplaceGroup(282511930)
            // Metafield tags appear only when the theme defines metafieldTags; otherwise tags
            // stays null and this replace group is empty.
            if (tags != null) {
                val tagsModifier = androidx.compose.foundation.layout.a_2.j(c_2.c(modifierCompanion, 1.0f), 4f)
                // The tag row places its labels 8 apart from the start and centres them
                // vertically.
                val tagsPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8f, start), Alignments.centerVertically, composerImpl, 54)
                val tagsKeyHash = composerImpl.compositeKeyHash
                val tagsLocals = composerImpl.currentCompositionLocalMap()
                val tagsMaterialized = ModifierResolver.materialize(tagsModifier, composerImpl)
                // Row node for the metafield tags.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                UpdaterUtils.set(tagsPolicy, setMeasurePolicy, composerImpl)
                UpdaterUtils.set(tagsLocals, setCompositionContext, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != tagsKeyHash) {
                    ComposeLayoutHelper.applyCompositeKeyHash(tagsKeyHash, composerImpl, tagsKeyHash, setCompositeKeyHash)
                }
                UpdaterUtils.set(tagsMaterialized, setModifier, composerImpl)
                composerImpl.startReplaceGroup(1281342356)
                // findMetafieldOrTagList receives the theme's three key lists. Every returned
                // string becomes one label styled with tags.theme, and an empty result leaves an
                // empty row.
                for (tag in state.findMetafieldOrTagList(tags.keys, tags.tagKeys, tags.metafieldKeys)) {
                    UiHelpers.StyledTextField(
                        null,
                        null,
                        0,
                        0,
                        tag,
                        tags.theme,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        false,
                        composerImpl,
                        262144,
                        0,
                        8143
                    )
                }
                composerImpl.end(false)
                composerImpl.end(true)
            }
            // These ends close, in order, the tags replace group, the labels column, the details
            // column and the outer column, mirroring the starts above. Any change to the nesting
            // above must change this sequence too.
            composerImpl.end(false)
            composerImpl.end(true)
            composerImpl.end(true)
            composerImpl.end(true)
            // When the composer returns a recompose scope, it receives a
            // ProductCellDispatchLambda. That lambda holds every argument, the callbacks cast to
            // untyped functions, the original changed mask and the value 5.
            val recomposeScope = composerImpl.t()
            if (recomposeScope != null) {
                recomposeScope.d = ProductCellDispatchLambda(
                    modifier,
                    state,
                    options,
                    theme,
                    z,
                    screenOrigin,
                    onAddToWishlistClicked as Function1<Any?, Any?>,
                    onSubscribeToRestockNotification as Function1<Any?, Any?>,
                    onAddToBasketClicked as Function1<Any?, Any?>,
                    changed,
                    5
                )
            }
        }

        /** Restart target of ThemedComponentLambda kind 6 (the product's name and this cell's price); no first-commit code constructs that kind. */
        @Composable
        fun productInfo(state: ProductState, theme: ProductCellTheme?) {
            // Unlike renderProductCell, this goes through the standard Column and LabelText APIs
            // and passes 0 as the change mask to renderPrice.
            Column(modifier = ModifierCompanion.fillMaxWidth()) {
                UiHelpers.LabelText(text = state.productName, labelTheme = theme?.subtitle, maxLines = 2)
                renderPrice(state, theme, currentComposer, 0)
            }
        }

        /**
         * Draws one full-width row. The first label always appears; the struck-through original
         * price appears only for a PriceState.OriginalPrice whose discount state is Discounted.
         */
        @JvmStatic
        fun renderPrice(state: ProductState, theme: ProductCellTheme?, composer: Composer?, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1159464374)
            val rowModifier = c_2.c(ModifierCompanion, 1.0f)
            val priceAlignment = theme?.options?.priceAlignment
            // Centre price alignment centres the row's children; anything else, including no
            // theme, packs them at the start.
            val rowPolicy = RowKt.rowMeasurePolicy(
                if (priceAlignment == LabelAlignment.Center) Arrangements.center else Arrangements.start,
                Alignments.top,
                composerImpl,
                0
            )
            val keyHash = composerImpl.compositeKeyHash
            val locals = composerImpl.currentCompositionLocalMap()
            val materialized = ModifierResolver.materialize(rowModifier, composerImpl)
            val nodeFactory = ComposeUiNodeCompanion.nodeFactory
            // Row node for the current and original price.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterUtils.set(rowPolicy, ComposeUiNodeCompanion.setMeasurePolicy, composerImpl)
            UpdaterUtils.set(locals, ComposeUiNodeCompanion.setCompositionContext, composerImpl)
            val setCompositeKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeLayoutHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
            }
            UpdaterUtils.set(materialized, ComposeUiNodeCompanion.setModifier, composerImpl)
            val originalPrice = state.currentPrice.originalPrice
            // The first label shows currentPrice.originalPrice, styled with the discounted or
            // not-discounted price theme depending on isDiscounted; without a theme, both choices
            // are null.
            val priceTheme = if (state.currentPrice.isDiscounted) {
                theme?.currentPrice?.discounted
            } else {
                theme?.currentPrice?.notDiscounted
            }
            UiHelpers.StyledTextField(
                null,
                null,
                0,
                0,
                originalPrice,
                priceTheme,
                null,
                null,
                null,
                null,
                0,
                null,
                false,
                composerImpl,
                262144,
                0,
                8143
            )
            val currentPrice = state.currentPrice
            // Only the PriceState.OriginalPrice variant can show a second price; for other
            // variants the cast yields null and this replace group stays empty.
            val price = currentPrice as? PriceState.OriginalPrice
            composerImpl.startReplaceGroup(1138534349)
            if (price != null) {
                composerImpl.startReplaceGroup(1138535331)
                // The is-check smart-casts discountState, so the struck price is read from the
                // Discounted state, not from the outer price.
                if (price.discountState is ProductDiscountState.Discounted) {
                    val discountState = price.discountState
                    val strikePrice = discountState.originalPrice
                    val originalPriceTheme = theme?.originalPrice
                    // The original price is shown struck through.
                    val strikeTheme = if (originalPriceTheme != null) {
                        // Copies the theme with a strikethrough text decoration and zero right
                        // padding, keeping all its other fields.
                        originalPriceTheme.copy(
                            textStyle = originalPriceTheme.textStyle.copy(textDecoration = "strikethrough"),
                            padding = originalPriceTheme.padding.copy(right = 0)
                        )
                    } else {
                        null
                    }
                    UiHelpers.StyledTextField(
                        null,
                        null,
                        0,
                        0,
                        strikePrice,
                        strikeTheme,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        false,
                        composerImpl,
                        262144,
                        0,
                        8143
                    )
                }
                composerImpl.end(false)
            }
            // When endRestartScope returns a scope, it receives a ThemedComponentLambda carrying
            // state, theme, changed and the value 9.
            val recomposeScope = ComposeLayoutHelper.endRestartScope(composerImpl, false, true)
            if (recomposeScope != null) {
                recomposeScope.d = ThemedComponentLambda(state, theme, changed, 9)
            }
        }
    }
}
