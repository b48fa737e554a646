/*
 * Composes one of three bodies, chosen by mode: mode 0 lays out a product cell (image, details,
 * optional note, price block, optional quantity picker and loyalty badges) in a
 * ConstraintLayoutScope. Mode 1 emits a map properties node and provides the camera position state
 * to nested map content. Any other mode lays out a loyalty next-tier label and a clickable tier
 * image. Each public constructor fixes the mode and packs its arguments into the same untyped
 * fields, which invoke casts back per branch. Both constraint branches write the tracker, snapshot
 * and reset the scope, build children, then defer onHelpersChanged if the helpers hash moved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.productcell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import R.y0.b as rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.compose.CurrentContentLambda
import app.compose.NodeFactoryLambda
import app.layout.HelpersChangedLambda
import app.image2.ImageComposables
import app.layout.AnchoredConstraints
import app.loyalty.LoyaltyWalletViewModel
import app.loyalty.ReadyState
import app.loyalty.action.NextTierClickAction
import app.loyalty.ui.ConstraintLambda
import app.maps.MapNodeUpdaters
import app.maps.MapPropertySetter
import app.product.cell3.ProductCellDetails
import app.product.cell3.ProductQuantityPicker
import app.product.image.ProductCellImage
import app.repository.CardPlacement
import app.ui.compose.UiHelpers
import app.ui.modifier.ModifierHelpers
import app.ui.text.LabelStyleResolver
import app.ui.util.SheetExpandBlock
import app.ui.util2.AppHelpers
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.LocalCameraPositionState
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapClickListeners
import app.maps.MapProperties
import com.google.maps.android.compose.MapPropertiesNode
import com.google.maps.android.compose.MapUiSettings
import com.dorravex.model.config.TierPointsRequirements
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VLoyaltyNextTierRequirements

/**
 * Lambda body used by the product cell content. The [mode] selects the branch.
 */
class ProductCellContentLambda private constructor(
    val mode: Int,
    val tracker: MutableState<*>,
    val scope: Any?,
    val onHelpersChanged: Any?,
    val state: Any?,
    val options: Any?,
    val theme: Any?,
    val extra: Any?,
    val callback: Any?,
    val content: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Map variant (mode 1). Arguments are stored by position, not by name: cameraState goes to
     * tracker and contentDescription to scope. clickListeners goes to onHelpersChanged and
     * cameraPositionState to state. The padding, location-source, properties and UI-settings
     * states go to options, theme, extra and callback, and contentState goes to content. changed
     * is not kept.
     */
    constructor(
        contentDescription: String?,
        clickListeners: MapClickListeners,
        changed: Int,
        cameraPositionState: CameraPositionState,
        cameraState: MutableState<*>,
        contentPaddingState: MutableState<*>,
        locationSourceState: MutableState<*>,
        propertiesState: MutableState<*>,
        uiSettingsState: MutableState<*>,
        contentState: MutableState<*>,
    ) : this(
        1, cameraState, contentDescription, clickListeners, cameraPositionState, contentPaddingState,
        locationSourceState, propertiesState, uiSettingsState, contentState
    )

    /**
     * Loyalty next-tier variant. Mode 2 has no branch of its own, so the else case handles it. The
     * view model lands in state, requirements in options, readyState in theme, nextTier in extra,
     * styleResolver in callback and onClick in content. changed is dropped.
     */
    constructor(
        tracker: MutableState<*>,
        layoutScope: ConstraintLayoutScope,
        changed: Int,
        onHelpersChanged: HelpersChangedLambda,
        viewModel: LoyaltyWalletViewModel,
        requirements: TierPointsRequirements,
        readyState: ReadyState,
        nextTier: VLoyaltyNextTierRequirements,
        styleResolver: LabelStyleResolver,
        onClick: (Any?) -> Unit,
    ) : this(
        2, tracker, layoutScope, onHelpersChanged, viewModel, requirements, readyState, nextTier, styleResolver,
        onClick
    )

    /**
     * Product cell variant (mode 0), built by ProductCellLayoutLambda with its remembered tracker
     * and layout scope. cardPlacement is kept in extra, onItemClick in callback and
     * onQuantityChange in content. Invoke later casts these back to one- and two-argument
     * functions.
     */
    constructor(
        tracker: MutableState<*>,
        layoutScope: ConstraintLayoutScope,
        onHelpersChanged: HelpersChangedLambda,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        cardPlacement: CardPlacement?,
        onItemClick: (Any?) -> Unit,
        onQuantityChange: (Any?, Any?) -> Unit,
    ) : this(0, tracker, layoutScope, onHelpersChanged, state, options, theme, cardPlacement, onItemClick, onQuantityChange)

    /**
     * Runs one composition pass of the branch picked by mode. Each branch first masks the changed
     * flags; when the result is 2 and the composer is skipping, the whole group is skipped and
     * nothing below is emitted.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (tracker as MutableState<Any?>).value = Unit
                    val layoutScope = scope as ConstraintLayoutScope
                    // Read before reset so the check at the end of the branch can tell whether
                    // this pass altered the scope's helpers.
                    val previousHelpersHashCode = layoutScope.helpersHashCode
                    layoutScope.reset()
                    composer.startReplaceGroup(1250318116)
                    // Six references, for the image, details, badges, note, price and quantity
                    // children. All three barriers below follow only the image, so the other
                    // children can sit against its top, bottom or end.
                    val (imageRef, detailsRef, badgesRef, noteRef, priceRef, quantityRef) = layoutScope.createRefs()
                    val topBarrier = layoutScope.createTopBarrier(imageRef)
                    val bottomBarrier = layoutScope.createBottomBarrier(imageRef)
                    val endBarrier = layoutScope.createEndBarrier(imageRef)
                    val imageModifier = with(layoutScope) {
                        // The image takes 30% of the incoming maximum width, e.g. 108 px of a 360
                        // px wide cell.
                        Modifier.constrainAs(imageRef, ProductImageConstraints)
                    }.fillMaxWidth(0.3f)
                    val productTheme = theme as ProductCellTheme?
                    val productState = state as ProductState
                    val productOptions = options as ProductCellOptions
                    // The image receives the card placement stored in extra and the item click
                    // callback stored in callback.
                    ProductCellImage.render(
                        4672, imageModifier, extra as CardPlacement?, productState, productTheme, productOptions,
                        callback as (Any?) -> Unit, composer
                    )

                    composer.startReplaceGroup(733097436)
                    // Non-short-circuit or is required here. Each composer.changed call occupies a
                    // slot, so all three must run on every pass to keep the slot table aligned;
                    // with || a true first result would skip the others.
                    val detailsChanged =
                        composer.changed(topBarrier) or composer.changed(badgesRef) or composer.changed(endBarrier)
                    // The constraint lambda is cached in the slot table and rebuilt only on first
                    // composition (slot still Composer.Empty) or when a key changed. As a result,
                    // constrainAs receives the same instance across passes.
                    var detailsConstraints = composer.rememberedValue()
                    if (detailsChanged || detailsConstraints === Composer.Empty) {
                        detailsConstraints = AnchoredConstraints(topBarrier, badgesRef, endBarrier, 3)
                        composer.updateRememberedValue(detailsConstraints)
                    }
                    composer.endReplaceGroup()
                    val detailsModifier = with(layoutScope) {
                        Modifier.constrainAs(detailsRef, detailsConstraints as ConstrainScope.() -> Unit)
                    }
                    // Details sit between the image's top barrier, the badges reference and the
                    // image's end barrier.
                    ProductCellDetails.content(576, detailsModifier, productState, productTheme, composer)

                    val note = productState.note
                    // This group is opened whether or not a note exists, so a note appearing or
                    // disappearing does not shift the groups that follow.
                    composer.startReplaceGroup(733106530)
                    if (note != null) {
                        val noteTheme = productTheme?.attributeDescription
                        composer.startReplaceGroup(-426884080)
                        val noteChanged = composer.changed(detailsRef) or composer.changed(endBarrier)
                        var noteConstraints = composer.rememberedValue()
                        if (noteChanged || noteConstraints === Composer.Empty) {
                            // The note is placed relative to the details reference and the image's
                            // end barrier, so it moves when either of them changes.
                            noteConstraints = RefAnchorConstraints(detailsRef, endBarrier, 0)
                            composer.updateRememberedValue(noteConstraints)
                        }
                        composer.endReplaceGroup()
                        UiHelpers.StyledTextField(
                            with(layoutScope) {
                                Modifier.constrainAs(noteRef, noteConstraints as ConstrainScope.() -> Unit)
                            },
                            null, 2, 1, note, noteTheme, null, null, null, null,
                            false, 0, null, false, null, composer, 265600, 6, 31682
                        )
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(733127267)
                    // The price block is keyed on the image's bottom and end barriers, with the
                    // same caching pattern as the details.
                    val priceChanged = composer.changed(bottomBarrier) or composer.changed(endBarrier)
                    var priceConstraints = composer.rememberedValue()
                    if (priceChanged || priceConstraints === Composer.Empty) {
                        priceConstraints = BarrierConstraints(bottomBarrier, endBarrier, 0)
                        composer.updateRememberedValue(priceConstraints)
                    }
                    composer.endReplaceGroup()
                    SheetExpandBlock.render(
                        576,
                        with(layoutScope) {
                            Modifier.constrainAs(priceRef, priceConstraints as ConstrainScope.() -> Unit)
                        },
                        productState, productTheme, composer
                    )

                    composer.startReplaceGroup(733132128)
                    // The quantity picker is emitted only when the options enable it. It receives
                    // the two-argument quantity callback stored in content.
                    if (productOptions.isQuantityPickerEnabled) {
                        composer.startReplaceGroup(733138795)
                        val quantityChanged = composer.changed(bottomBarrier)
                        var quantityConstraints = composer.rememberedValue()
                        if (quantityChanged || quantityConstraints === Composer.Empty) {
                            // The quantity constraints depend only on the bottom barrier, so only
                            // a change there rebuilds them.
                            quantityConstraints = HorizontalBarrierConstraints(bottomBarrier, 0)
                            composer.updateRememberedValue(quantityConstraints)
                        }
                        composer.endReplaceGroup()
                        ProductQuantityPicker.quantityPicker(
                            with(layoutScope) {
                                Modifier.constrainAs(quantityRef, quantityConstraints as ConstrainScope.() -> Unit)
                            },
                            productState, productTheme, content as (Any?, Any?) -> Unit, composer, 576
                        )
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(733147065)
                    // One row is emitted per loyalty badge, each constrained through badgesRef
                    // against the image's top barrier. An empty list emits no rows but still opens
                    // and closes the surrounding group.
                    for (badge in productState.loyaltyBadges) {
                        composer.startReplaceGroup(-426851880)
                        val badgeChanged = composer.changed(topBarrier)
                        var badgeConstraints = composer.rememberedValue()
                        if (badgeChanged || badgeConstraints === Composer.Empty) {
                            badgeConstraints = HorizontalBarrierConstraints(topBarrier, 1)
                            composer.updateRememberedValue(badgeConstraints)
                        }
                        composer.endReplaceGroup()
                        val badgeModifier = with(layoutScope) {
                            Modifier.constrainAs(badgesRef, badgeConstraints as ConstrainScope.() -> Unit)
                        }

                        // Row node holding the badge label
                        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                        // Emits the row as a reusable layout node by hand: create it when
                        // inserting, otherwise reuse the existing node, then push measure policy,
                        // composition locals, key hash and modifier onto it.
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(badgeModifier)
                        val factory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The composite key hash is applied only on insert or when it differs from
                        // the remembered value, which spares a node update on every pass.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash)
                            composer.apply(compositeKeyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        // A badge without content shows an empty string. Its style is the content
                        // copied with padding replaced by Padding.empty, or null when content is
                        // null.
                        val text = badge.content?.text ?: ""
                        UiHelpers.StyledTextField(
                            null, null, 0, 0, text,
                            badge.content?.copy(padding = Padding.empty),
                            null, null, null, null, false, 0, null, false, null, composer, 262144, 6, 31695
                        )
                        // Closes the node opened by startReusableNode; each iteration must balance
                        // its own start and end.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    // When creating refs and barriers changed the helpers hash, onHelpersChanged
                    // is recorded as a side effect. It therefore runs after this composition is
                    // applied, not during it.
                    if (layoutScope.helpersHashCode != previousHelpersHashCode) {
                        composer.recordSideEffect(onHelpersChanged as () -> Unit)
                    }
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The node's camera state comes from the tracker slot (cameraState). The
                    // composition local at the end uses the state slot (cameraPositionState)
                    // instead.
                    val cameraPositionState = tracker.value as CameraPositionState
                    // Each map setting is read from its MutableState here, so a change to any of
                    // them recomposes this body.
                    val contentPadding = (options as MutableState<*>).value as PaddingValues
                    if ((theme as MutableState<*>).value != null) {
                        throw ClassCastException()
                    }
                    val mapProperties = (extra as MutableState<*>).value as MapProperties
                    val uiSettings = (callback as MutableState<*>).value as MapUiSettings
                    composer.startReplaceableGroup(2146556458)
                    val applier = composer.applier
                    val mapApplier = applier as MapApplier
                    // Density and layout direction come from composition locals and are passed
                    // both to the node constructor and to the updaters below.
                    val density = composer.consume(LocalDensity)
                    val layoutDirection = composer.consume(LocalLayoutDirection)
                    val map = mapApplier.map
                    val contentDescription = scope as String?
                    val clickListeners = onHelpersChanged as MapClickListeners
                    // A node object is built on every pass but reaches the factory only when the
                    // composer is inserting. On later passes the existing node is reused and only
                    // updated.
                    val node = MapPropertiesNode(
                        map, cameraPositionState, contentDescription, clickListeners, density, layoutDirection
                    )
                    composer.startReplaceableGroup(1886828752)
                    if (applier !is MapApplier) {
                        invalidApplier()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(NodeFactoryLambda(node, 4))
                    } else {
                        composer.useNode()
                    }
                    // update runs its block only when the value changed after insertion, because
                    // the constructor already received these five values; set also applies its
                    // block on insert.
                    val updater = Updater<MapPropertiesNode>(composer)
                    updater.update(density, MapNodeUpdaters.density)
                    updater.update(layoutDirection, MapNodeUpdaters.layoutDirection)
                    updater.update(contentDescription, MapNodeUpdaters.contentDescription)
                    // Each remaining property goes through a MapPropertySetter bound to the map.
                    // It is applied on insert and afterwards only when its value differs from the
                    // remembered one.
                    updater.set(null, MapPropertySetter(map, 15))
                    updater.set(mapProperties.isBuildingEnabled, MapPropertySetter(map, 16))
                    updater.set(mapProperties.isIndoorEnabled, MapPropertySetter(map, 17))
                    updater.set(mapProperties.isMyLocationEnabled, MapPropertySetter(map, 18))
                    updater.set(mapProperties.isTrafficEnabled, MapPropertySetter(map, 19))
                    updater.set(mapProperties.latLngBoundsForCameraTarget, MapPropertySetter(map, 20))
                    updater.set(mapProperties.mapStyleOptions, MapPropertySetter(map, 0))
                    updater.set(mapProperties.mapType, MapPropertySetter(map, 1))
                    updater.set(mapProperties.maxZoomPreference, MapPropertySetter(map, 2))
                    updater.set(mapProperties.minZoomPreference, MapPropertySetter(map, 3))
                    updater.set(contentPadding, MapPropertySetter(map, 4))
                    updater.set(uiSettings.compassEnabled, MapPropertySetter(map, 5))
                    updater.set(uiSettings.indoorLevelPickerEnabled, MapPropertySetter(map, 6))
                    updater.set(uiSettings.mapToolbarEnabled, MapPropertySetter(map, 7))
                    updater.set(uiSettings.myLocationButtonEnabled, MapPropertySetter(map, 8))
                    updater.set(uiSettings.rotationGesturesEnabled, MapPropertySetter(map, 9))
                    updater.set(uiSettings.scrollGesturesEnabled, MapPropertySetter(map, 10))
                    updater.set(uiSettings.scrollGesturesEnabledDuringRotateOrZoom, MapPropertySetter(map, 11))
                    updater.set(uiSettings.tiltGesturesEnabled, MapPropertySetter(map, 12))
                    updater.set(uiSettings.zoomControlsEnabled, MapPropertySetter(map, 13))
                    updater.set(uiSettings.zoomGesturesEnabled, MapPropertySetter(map, 14))
                    updater.update(cameraPositionState, MapNodeUpdaters.cameraPositionState)
                    updater.update(clickListeners, MapNodeUpdaters.clickListeners)
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // Nested content reads the camera position state through
                    // LocalCameraPositionState. It is wrapped in a tracked composable lambda built
                    // from the contentState held in content.
                    CompositionLocalProvider(
                        arrayOf(LocalCameraPositionState provides (state as CameraPositionState)),
                        composableLambda(composer, 273030520, true, CurrentContentLambda(content as MutableState<*>, 3)),
                        composer,
                        56
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (tracker as MutableState<Any?>).value = Unit
                    val layoutScope = scope as ConstraintLayoutScope
                    val previousHelpersHashCode = layoutScope.helpersHashCode
                    layoutScope.reset()
                    composer.startReplaceGroup(318962275)
                    val (labelRef, imageRef) = layoutScope.createRefs()
                    // The points label text comes from the view model's config and is appended
                    // after the number.
                    val pointsText = (state as LoyaltyWalletViewModel).vennConfig.pointsLabel()
                    val requirements = options as TierPointsRequirements
                    val nextTierPoints = requirements.nextTierPoints
                    val cumulativeSpend = (theme as ReadyState).inputData.cumulativeSpend
                    // Computes the points remaining to the next tier, truncated toward zero, with
                    // a null spend counted as 0. For example, 500.0 minus 120.5 gives 379.5, shown
                    // as 379 plus the label. A spend above the target, such as 620.7, gives -120.
                    val pointsValue = "${(nextTierPoints - (cumulativeSpend ?: 0.0)).toInt()} $pointsText"
                    val labelModifier = with(layoutScope) {
                        Modifier.constrainAs(labelRef, ConstraintLambda.labelConstraints)
                    }
                    val nextTier = extra as VLoyaltyNextTierRequirements
                    val label = nextTier.label
                    val value = label?.text
                    // The styled label is built only when both the label and its text exist;
                    // otherwise an empty AnnotatedString is shown. The text is filled with the
                    // points value and the tier name (empty when null), styled through the
                    // resolver.
                    val styledText = if (label != null && value != null) {
                        val nextTierName = nextTier.let { requirements.nextTierName }
                        AppHelpers.buildStyledString(
                            value,
                            arrayOf(pointsValue, nextTierName ?: ""),
                            listOf(nextTier.pointsValueLabel, nextTier.tierValueLabel),
                            callback as LabelStyleResolver
                        )
                    } else {
                        AnnotatedString("")
                    }
                    UiHelpers.StyledAnnotatedText(
                        labelModifier, 0, 0, styledText, nextTier.label, null, null, null, false, composer, 32768, 486
                    )
                    // Makes the tier image clickable; the click action carries the onClick
                    // callback from content together with the requirements.
                    val imageModifier = ModifierHelpers.withClickAction(
                        with(layoutScope) { Modifier.constrainAs(imageRef, ConstraintLambda.imageConstraints) },
                        NextTierClickAction(content as (Any?) -> Unit, requirements)
                    )

                    // Box node holding the tier image
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The box node is emitted by hand with the same insert-or-reuse and key-hash
                    // pattern as the badge rows in mode 0.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(imageModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val image = nextTier.image
                    // A missing image gives an empty URL, while the image model itself is passed
                    // on unchanged, including null.
                    ImageComposables.RemoteImage(
                        null, image?.url ?: "", nextTier.image, false, null, false, null, null, composer, 512, 249
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                    // As in mode 0, the helpers callback is deferred until after apply and
                    // recorded only when the hash changed.
                    if (layoutScope.helpersHashCode != previousHelpersHashCode) {
                        composer.recordSideEffect(onHelpersChanged as () -> Unit)
                    }
                }
            }
        }
    }
}
