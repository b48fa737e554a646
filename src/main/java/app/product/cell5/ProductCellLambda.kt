/*
 * Builds one of two kinds of composable content from a single set of untyped fields, cast
 * differently per kind. Kind 0 runs inside a BoxWithConstraintsScope. It draws the image swipe
 * view, whose image slot is a ProductImageLambda bound to the same scope, then the configured
 * corner tags. After those comes either notify-me text, an add-to-basket row or nothing, and then
 * an optional column of overlay tags. Every other kind runs inside an AnimatedScope and draws the
 * store locator map. Here the same fields hold the effect spec, view model, locations, selection,
 * markers and location provider.
 */
package app.product.cell5

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import animation.AnimatedScope
import app.deferred.ComposeUiNodeCompanion
import app.product.cell.ProductStateAction
import app.product.tags.ProductTagLambda
import app.productcell3.ProductImageSwipeView
import app.storelocations.StoreLocationsSuccess
import app.storelocations.StoreLocatorCallback
import app.storelocations.StoreLocatorSection
import app.storelocations.StoreLocatorViewModel
import app.core2.DispatchLambda
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.product.ProductCellOptions
import app.config2.InfoConfigRepository
import effects.EffectScope
import effects.EffectSpec
import functions.Invokable3
import kotlin.jvm.internal.Lambda
import app.ui.compose.UiHelpers
import x0.b_2 as ComposableLambdas
import layout.Arrangements
import layout.BasicLayouts
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import layout.ColumnLayout as ColumnKt
import layout.RowLayout as RowKt
import layout.RowScopeImpl
import helpers.ComposeLayoutHelper
import location.LocationProvider
import app.home.ComposeLambda2
import maps.CameraState
import maps.MapControls
import maps.MapMarkers
import mapview.MapViews
import app.repository.CardPlacement
import androidx.compose.runtime.Composer
import app.storefront.ui.ComposeUtils as ComposerHelpers
import p0.p_2 as ComposerImpl
import androidx.compose.runtime.MutableState
import shared.ProductCellParts
import app.locals.LocalVennConfig
import ui.Alignments
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import ui.ModifierResolver

/**
 * Kind 0: product cell image area with corner tags, notify-me / add-to-basket actions and overlay tags.
 * Other kinds: animated store locator map content.
 */
class ProductCellLambda(
    val theme: Any?,
    val options: Any?,
    val state: Any?,
    val title: Any?,
    val imageSource: Any?,
    val onImageResize: Any?,
    val onNotifyMe: Any?,
    val onAddToBasket: Any?,
    val kind: Int
) : Lambda<Any?>(3), Invokable3 {
    /**
     * The first argument is the scope, the second the composer and the third the changed flags. A
     * field or argument whose type does not match the cast for the current kind throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            0 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the caller left the scope bits (mask 0xe) at zero, they are filled from the
                // composer: 4 if the scope changed, 2 if it did not. For example, changed 16 with
                // an unchanged scope gives dirty 18.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed
                // Skips only when the masked flags equal 18 and the composer is skipping. Dirty 18
                // from the example skips, but dirty 2 alone (changed 0, same scope) still draws.
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null theme leaves the swipe config and the notify-me style null. It also
                    // makes the image slot use a height multiplier of 1.
                    val cellTheme = this.theme as ProductCellTheme?
                    val imageSwipeConfig = cellTheme?.imageSwipeConfig
                    val onHeight = this.onImageResize as Function1<Any?, Any?>
                    // Wraps the image slot as composable content under a fixed key. The slot
                    // reports its drawn height through onImageResize, which must therefore be a
                    // one-argument function.
                    val imageContent = ComposableLambdas.c(875258678, ProductImageLambda(cellTheme, scope, onHeight, 0), composer)
                    // Title is cast as nullable, but imageSource must be a non-null CardPlacement
                    // or this cast throws.
                    ProductImageSwipeView.render(null, imageSwipeConfig, this.options as ProductCellOptions, this.state as ProductState,
                        this.title as String?, this.imageSource as CardPlacement, imageContent, composer, 1577536, 1)
                    val composerImpl = composer as ComposerImpl
                    // Opens a replaceable group around the corner-tag loop, so the varying number
                    // of tags stays inside it. The end(false) after the loop must stay paired with
                    // it.
                    composerImpl.startReplaceableGroup(1397808953)
                    val infoConfig = composerImpl.consume(LocalVennConfig) as InfoConfigRepository
                    // Null entries are dropped before iterating, and an empty list draws no tag
                    // boxes. Each remaining entry is cast to CornerTag.
                    val cornerTags = (infoConfig.infoConfig.cornerTagsV3.filterNotNull() as Iterable<*>).iterator()
                    // Like the cast passed to the swipe view, this cast requires state
                    // to be non-null. It fails here if state is null.
                    val productState = this.state as ProductState
                    while (cornerTags.hasNext()) {
                        val tag = cornerTags.next() as CornerTag
                        // Each tag gets its own box, aligned within the scope by the alignment
                        // name the tag carries. The box content is a ProductTagLambda built from
                        // the tag and the product state.
                        BasicLayouts.box(ComposerHelpers.alignmentFromName(scope, tag.alignment), null, false,
                            ComposableLambdas.c(131674513, ProductTagLambda(tag, productState, 3), composerImpl), composerImpl, 3072, 6)
                    }
                    composerImpl.end(false)
                    // Out of stock is checked first, so a product that is out of stock shows
                    // notify-me even when add-to-basket is enabled.
                    val outOfStock = productState.isOutOfStock
                    val boxScope = b_2.a
                    val modifierCompanion = ModifierCompanion
                    val cellOptions = this.options as ProductCellOptions
                    if (outOfStock) {
                        // Each of the three branches opens a group with its own key, the empty
                        // third branch included. This lets the composer tell which branch ran on
                        // the previous pass.
                        composerImpl.startReplaceableGroup(382632497)
                        val fullWidth = c_2.c(modifierCompanion, 1.0f)
                        val center = Alignments.center
                        val aligned = boxScope.b(fullWidth, center)
                        val notifyMeText = ProductCellParts.stringResource(composerImpl, 2131953246)
                        val notifyMe = cellTheme?.actions?.notifyMe
                        val notifyMeCallback = this.onNotifyMe as Function1<Any?, Any?>
                        // The click action is a ProductStateAction built from the notify-me
                        // callback and the current product state. The text comes from a string
                        // resource, styled by the theme's notify-me action, which may be null.
                        UiHelpers.StyledTextField(aligned, null, 0, 0, notifyMeText, notifyMe, null, null, ProductStateAction(notifyMeCallback, productState, 7), null,
                            false, 0, null, false, null, composerImpl, 262144, 6, 31438)
                        composerImpl.end(false)
                    } else if (cellOptions.isAddToBasketEnabled) {
                        composerImpl.startReplaceableGroup(383106115)
                        val fullWidth = c_2.c(modifierCompanion, 1.0f)
                        val topEnd = Alignments.topEnd
                        val aligned = boxScope.b(fullWidth, topEnd)
                        // Inlined Row layout node
                        val measurePolicy = RowKt.rowMeasurePolicy(Arrangements.start, Alignments.top, composerImpl, 0)
                        val keyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentLocalMap()
                        val materialized = ModifierResolver.materialize(aligned, composerImpl)
                        val nodeFactory = ComposeUiNodeCompanion.nodeFactory
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposerHelpers.update(measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy, composerImpl)
                        ComposerHelpers.update(localMap, ComposeUiNodeCompanion.setLocalMap, composerImpl)
                        val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                        // The composite key hash is written only on insert or when the remembered
                        // value differs from the current hash. This avoids a redundant update on
                        // every pass.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            ComposeLayoutHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        ComposerHelpers.update(materialized, ComposeUiNodeCompanion.setModifier, composerImpl)
                        // A weighted spacer takes the free width before the button, pushing the
                        // button to the row's end.
                        BasicLayouts.spacer(RowScopeImpl.INSTANCE.weight(modifierCompanion, 1.0f, true), composerImpl)
                        ProductCellParts.addToBasketButton(null, this.state as ProductState?, 28, this.theme as ProductCellTheme?,
                            this.onAddToBasket as Function1<Any?, Any?>?, composerImpl, 4544, 1)
                        // end(true) closes the row node and end(false) closes the group opened for
                        // this branch. Swapping or dropping either unbalances the composition.
                        composerImpl.end(true)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceableGroup(383539526)
                        composerImpl.end(false)
                    }
                    // The tags column is independent of the three-way action branch, so tags and
                    // an action can both appear.
                    if (cellOptions.isTagsEnabled) {
                        val fullWidth = c_2.c(modifierCompanion, 1.0f)
                        val bottomStart = Alignments.bottomStart
                        val aligned = boxScope.b(fullWidth, bottomStart)
                        // Inlined Column layout node
                        val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                        val keyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentLocalMap()
                        val materialized = ModifierResolver.materialize(aligned, composerImpl)
                        val nodeFactory = ComposeUiNodeCompanion.nodeFactory
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposerHelpers.update(measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy, composerImpl)
                        ComposerHelpers.update(localMap, ComposeUiNodeCompanion.setLocalMap, composerImpl)
                        val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            ComposeLayoutHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        ComposerHelpers.update(materialized, ComposeUiNodeCompanion.setModifier, composerImpl)
                        // The overlay-tag loop sits in its own replaceable group inside the column
                        // node. An empty tag list leaves an empty column.
                        composerImpl.startReplaceableGroup(1738474574)
                        for (overlayTag in productState.imageOverlayTags) {
                            UiHelpers.StyledTextField(null, null, 0, 0, overlayTag.label, overlayTag.theme, null, null, null, null,
                                false, 0, null, false, null, composerImpl, 262144, 0, 32719)
                        }
                        composerImpl.end(false)
                        // Closes the column node opened above. The inner group was already closed
                        // just before it.
                        composerImpl.end(true)
                    }
                }
            }
            else -> {
                // The map kind only checks that the first argument is an AnimatedScope. It reads
                // no change flags and has no skip path, so it redraws on every invocation.
                p1 as AnimatedScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val fillElement = c_2.c
                val section = StoreLocatorSection.MAP
                // The options field holds an EffectSpec here, applied for the MAP section.
                val effectSpec = this.options as EffectSpec
                val modifier = EffectScope.applyEffect(fillElement, effectSpec, section)
                val clickViewModel = this.title as StoreLocatorViewModel
                // The same view model drives the click dispatch on the modifier and, through
                // StoreLocatorCallback, the map event handler.
                val clickableModifier = a_2.e(modifier, false, null, DispatchLambda(clickViewModel, 23), 7)
                val mapControls = MapControls(763)
                val viewModel = this.title as StoreLocatorViewModel
                val onMapEvent = StoreLocatorCallback(viewModel, 0)
                // In this kind, imageSource holds the loaded locations, onAddToBasket the location
                // provider, onImageResize the selection state and onNotifyMe the markers.
                val locations = this.imageSource as StoreLocationsSuccess
                val locationProvider = this.onAddToBasket as LocationProvider
                val selection = this.onImageResize as MutableState<*>
                val markers = this.onNotifyMe as MapMarkers
                // The map's inner content is a keyed composable lambda that receives the
                // locations, view model, selection, markers and location provider.
                val mapContent = ComposableLambdas.c(-1679707463, ComposeLambda2(locations, viewModel, selection, markers, locationProvider), composer)
                val cameraSaver = CameraState.saver
                // The state field is the camera state and may be null. The map gets the clickable
                // modifier, the controls, the event callback and the content built above.
                MapViews.mapView(clickableModifier, this.state as CameraState?, null, null, null, mapControls, null, onMapEvent, null, null, null, null, null, null,
                    mapContent, composer, 0)
            }
        }
        // Both kinds end here and return Unit.
        return Unit
    }
}
