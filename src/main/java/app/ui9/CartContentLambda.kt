/*
 * Renders one of three Compose bodies, chosen by the variant fixed at construction: the booking
 * screen inside the app theme, a horizontal basket product cell placed in the cart, or a product
 * cell whose image, header, note, details, quantity picker and badge row are placed with
 * ConstraintLayout refs and barriers. Each constructor fixes the variant and spreads its arguments
 * over ten Any? fields, so one field holds different kinds of value per variant, and invoke casts
 * each field back according to that variant. The Compose runtime calls invoke with a composer and
 * change flags. Every branch first checks whether it can skip, then caches lambdas and helpers in
 * the composer's slots inside keyed replaceable groups so that later passes reuse them. The third
 * variant resets its scope, recreates refs and barriers in a fixed order, and compares the helper
 * hash from before and after to decide whether to pass on its toggle action.
 */
package app.ui9

import app.compose.lambdas.ClickAction
import app.analytics.AnalyticsRepository
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.foundation.relocation.BringIntoViewRequester as ViewCallbacks
import app.product.cell3.ProductCellDetails as CartItemHeader
import app.product.ui.QuantityPicker
import cartcard.ProductCardCallbacks
import cellconstraints.EdgeLambda
import cellconstraints.EdgeLinkLambda
import cellconstraints.EdgePairLambda
import productcell3.ProductCell as CartItemDetails
import app.ui.compose.UiHelpers
import cells.CellConstraints
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.booking.BookingTheme
import com.dorravex.model.theme.booking.Choice
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.ui.compose.UiHelpers.StyledTextField
import components.RecommendationsAssembly
import app.config2.InfoConfigRepository
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope as ConstraintsLayoutBlock
import effects.CaptureLambda
import runtime.NodeHelpers
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import x0.b_2 as ComposableLambdas
import app.product.cell.ToggleStateAction
import app.repository.CardPlacement
import productimage.ProductCellImage
import layout.Arrangements
import p0.w_2 as ScopeCanceller
import androidx.compose.material.ModalBottomSheetState as SheetState
import app.basket.ui2.basketListCellStyle
import app.basket.ui2.resolveProductCellTheme
import theme.AppTheme
import ui.Alignments
import ui.ModifierResolver as ModifierMaterializer
import node.NodeSetters

/**
 * Composable content lambda shared by three bodies: [variant] 0 renders the booking sheet
 * content, 1 the basket product cell and 2 the constraint-based cart product cell.
 */
class CartContentLambda private constructor(
    private val variant: Int,
    private val theme: Any?,
    private val cartHolder: Any?,
    private val expandedState: Any?,
    private val quantityState: Any?,
    private val dialogState: Any?,
    private val pickerState: Any?,
    private val errorState: Any?,
    private val cartSession: Any?,
    private val coroutineScope: Any?,
    private val scrollState: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Booking variant (0): the fields receive, in order, the theme, fragment, selected choice,
     * ready state, selected store id, selected date, coroutine scope, sheet state, selected time
     * of day and selected duration. Names such as errorState or cartSession therefore do not
     * describe what they hold here, and invoke casts them back by this mapping.
     */
    constructor(fragment: BookingFragment, infoConfig: ReadyState, bookingTheme: BookingTheme, state: SheetState, selectedChoice: p0.Y_2<Choice?>, selectedStoreId: p0.Y_2<String?>, selectedDate: p0.Y_2<CalendarState>, selectedTimeOfDay: p0.Y_2<String?>, selectedDuration: p0.Y_2<String>, coroutineScope: CoroutineScope) : this(0, bookingTheme, fragment, selectedChoice, infoConfig, selectedStoreId, selectedDate, coroutineScope, state, selectedTimeOfDay, selectedDuration)

    /**
     * Basket variant (1): repository goes to theme, productState to cartHolder,
     * analyticsRepository to expandedState, cardCallbacks to dialogState, `অপ্সনList` to
     * pickerState, productActions to coroutineScope and configRepository to scrollState, which
     * later becomes the click callback. cartSession, configRepository1 and availableDates fill
     * quantityState, errorState and the field named cartSession.
     */
    constructor(repository: InfoConfigRepository, productState: ProductState, analyticsRepository: AnalyticsRepository, cardCallbacks: ProductCardCallbacks, `অপ্সনList`: Function1<*, *>, productActions: Function1<*, *>, configRepository: Function1<*, *>, cartSession: Function1<*, *>, configRepository1: Function1<*, *>, availableDates: Function2<*, *, *>) : this(1, repository, productState, analyticsRepository, cartSession, cardCallbacks, `অপ্সনList`, configRepository1, availableDates, productActions, configRepository)

    /**
     * Constraint variant (2): the layout scope goes to theme, the toggle action to cartHolder, the
     * MutableState<Unit> to expandedState, the product state to dialogState, the cell options to
     * pickerState, the cell theme to coroutineScope and the placement to scrollState. The three
     * function arguments fill quantityState, errorState and the field named cartSession.
     */
    internal constructor(infoConfigRepository: MutableState<Unit>, processorConfig: ConstraintsLayoutBlock, cartSession: ToggleStateAction, layoutConfig: ProductState, analyticsRepository: ProductCellOptions, configRepository: ProductCellTheme, screenConfig: CardPlacement, settingsRepository: Function2<*, *, *>, function1: Function1<*, *>, configRepository1: Function1<*, *>) : this(2, processorConfig, cartSession, infoConfigRepository, settingsRepository, layoutConfig, analyticsRepository, function1, configRepository1, configRepository, screenConfig)

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Composer.Empty marks a slot that holds nothing yet. Every remember step below compares
        // against it by identity to decide whether to build and store a new value.
        val empty = Composer.Empty
        if (variant == 0) {
            // When the change flags report nothing new and the composer allows skipping, the group
            // is skipped and the earlier output is kept. Each of the three variants runs this
            // check before doing any work.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The requester is remembered once inside its own keyed group, so every later pass
                // gets the same instance, which the captured lambda and the screen content share.
                composer.startReplaceableGroup(113434239)
                var rememberedCallbacks = composer.rememberedValue()
                if (rememberedCallbacks === empty) {
                    rememberedCallbacks = ViewCallbacks()
                    composer.updateRememberedValue(rememberedCallbacks)
                }
                val callbacks = rememberedCallbacks as ViewCallbacks
                composer.endReplaceableGroup()
                // Reads the next slot. A new value is built from EmptyCoroutineContext only when
                // the slot is empty; otherwise the stored value is used. Either way it is cast to
                // ScopeCanceller before its `a` is read into scope.
                val rememberedScope = composer.rememberedValue()
                val scope = (
                    (if (rememberedScope === empty) {
                        H1.b_2.n(
                            p0.d_2.C(EmptyCoroutineContext, composer),
                            composer,
                        )
                    } else {
                        rememberedScope
                    }) as ScopeCanceller
                    ).a
                // The current Android view comes from LocalView and is captured, together with the
                // scope and the requester, into one CaptureLambda that is handed on with the view.
                val view = composer.consume(LocalView)
                p0.d_2.e(view, CaptureLambda(view, scope, callbacks, 3), composer)
                // The booking screen is built inside AppTheme with both leading flags false.
                // BookingScreenContent gets the fields cast back by the booking mapping, with the
                // remembered requester in fifth position and the sheet state passed through f0.z1
                // rather than directly.
                AppTheme.content(
                    false,
                    false,
                    ComposableLambdas.c(
                        1209430315,
                        BookingScreenContent(
                            theme as BookingTheme,
                            cartHolder as BookingFragment,
                            expandedState as p0.Y_2<Choice?>,
                            quantityState as ReadyState,
                            callbacks,
                            dialogState as p0.Y_2<String?>,
                            pickerState as p0.Y_2<CalendarState>,
                            errorState as CoroutineScope,
                            f0.z1(cartSession as SheetState),
                            coroutineScope as p0.Y_2<String?>,
                            scrollState as p0.Y_2<String>,
                        ),
                        composer,
                    ),
                    composer,
                    384,
                )
            }
            return
        }
        if (variant == 1) {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val infoConfig = theme as InfoConfigRepository
                val cellStyle = basketListCellStyle(infoConfig)
                val orientation = ProductCardOrientation.HORIZONTAL
                val cellOptions = infoConfig.getConfig().productCellOptionsConfiguration.basket
                val giftProduct = infoConfig.getConfig().giftProduct
                // showImage is false only when a gift product is configured and its productId
                // equals this product's id. For example, with productId "A" and product id "A" the
                // image is hidden. With no gift product, the left side is null, so the image stays
                // shown whenever the product id is not null.
                val productCellOptions = cellOptions.copy(
                    showImage = (giftProduct?.productId != (cartHolder as ProductState).id)
                )
                // The cell theme is resolved from the same configuration, the horizontal
                // orientation and the basket cell style, matching the style passed first to the
                // carousel.
                val productCellTheme = resolveProductCellTheme(infoConfig, orientation, basketListCellStyle(infoConfig))
                val placement = CardPlacement.CART
                composer.startReplaceableGroup(2009033750)
                val clickCallback = scrollState
                // The click handler wraps the callback held in scrollState with ClickAction tag
                // 10. It is rebuilt only when that callback compares changed or nothing is
                // remembered yet, so an unchanged callback keeps the same wrapper.
                val callbackChanged = composer.changed(clickCallback)
                var rememberedClick = composer.rememberedValue()
                if (callbackChanged || rememberedClick === empty) {
                    rememberedClick = ClickAction(clickCallback as Function1<*, *>, 10)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as Function1<*, *>
                composer.endReplaceableGroup()
                // The product is passed untyped from cartHolder. The remaining callbacks follow
                // the basket mapping: the wrapped click sits after the function held in
                // coroutineScope, and availableDates, the only two-argument function, comes last.
                RecommendationsAssembly.ProductCarouselLayout(
                    cellStyle,
                    null,
                    expandedState as AnalyticsRepository,
                    dialogState as ProductCardCallbacks,
                    orientation,
                    cartHolder,
                    productCellOptions,
                    productCellTheme,
                    placement,
                    null,
                    false,
                    pickerState as Function1<*, *>,
                    coroutineScope as Function1<*, *>,
                    onClick,
                    quantityState as Function1<*, *>,
                    errorState as Function1<*, *>,
                    cartSession as Function2<*, *, *>,
                    composer,
                    119828992,
                    0,
                    769,
                )
            }
            return
        }
        // Past this check, the body writes Unit into the MutableState<Unit> held in expandedState
        // on every pass that runs, before any ref or constraint is built.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        (expandedState as MutableState<Unit>).value = Unit
        val layout = theme as ConstraintsLayoutBlock
        // This is read before reset, so the end of the body can tell whether this pass produced a
        // different helper set.
        // helpersHashCode is internal to ConstraintLayout (what its inline ConstraintLayout reads).
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        val previousHelpersHash = layout.helpersHashCode
        // Resetting clears the scope's refs and helpers so the createRef calls below start over.
        // They must keep this order and count on every pass; otherwise each composable would be
        // paired with a different ref than on the previous pass.
        layout.reset()
        // This group spans the refs, every child and the badge row. It closes just before the
        // helper hash is read again at the end of the body.
        composer.startReplaceableGroup(-33753235)
        // The scope hands out the refs one by one (what createRefs' components do).
        val refScope = layout
        // Six refs are created in a fixed order: image, header, badges, note, details, quantity.
        // The note and quantity refs are created even when their composables are left out.
        val imageRef = refScope.createRef()
        val headerRef = refScope.createRef()
        val badgesRef = refScope.createRef()
        val noteRef = refScope.createRef()
        val detailsRef = refScope.createRef()
        val quantityRef = refScope.createRef()
        // The top, bottom and end barriers follow the image alone, so the header, note, details
        // and badges are placed against the image's edges.
        val topBarrier = layout.createTopBarrier(imageRef)
        val bottomBarrier = layout.createBottomBarrier(imageRef)
        val endBarrier = layout.createEndBarrier(imageRef)
        // Start barrier on the badges reference (margin 0): ConstraintLayout's own
        // createStartBarrier writes the same "barrier" helper and hash the first commit wrote by
        // hand from the scope's private helper state. The header constraints use it as their
        // start edge.
        val startBarrier = layout.createStartBarrier(badgesRef)
        val modifier: Modifier = Modifier
        // The image is constrained by the shared CellConstraints.leading block, and the result is
        // passed on together with 0.3F before rendering.
        val imageModifier = androidx.compose.foundation.layout.c_2.c(with(layout) { modifier.constrainAs(imageRef, CellConstraints.leading as ConstrainScope.() -> Unit) }, 0.3F)
        // The image renders from the product state, cell options, cell theme and placement, plus
        // the two-argument function in quantityState and the one-argument functions in errorState
        // and cartSession.
        ProductCellImage.render(
            imageModifier,
            dialogState as ProductState,
            pickerState as ProductCellOptions,
            coroutineScope as ProductCellTheme?,
            scrollState as CardPlacement,
            quantityState as Function2<*, *, *>,
            errorState as Function1<*, *>,
            cartSession as Function1<*, *>,
            composer,
            4672,
        )
        composer.startReplaceableGroup(137491780)
        // The header block captures all three barriers with CaptureLambda tag 25 and is rebuilt
        // when any of them compares changed. Kotlin's `or` does not short-circuit, so all three
        // changed calls always run and the composer's slot reads stay in step.
        val headerChanged = composer.changed(topBarrier) or composer.changed(startBarrier) or composer.changed(endBarrier)
        var headerConstraints = composer.rememberedValue()
        if (headerChanged || headerConstraints === empty) {
            headerConstraints = CaptureLambda(topBarrier, startBarrier, endBarrier, 25)
            composer.updateRememberedValue(headerConstraints)
        }
        val headerBlock = headerConstraints as Function1<*, *>
        composer.endReplaceableGroup()
        val headerModifier = with(layout) { modifier.constrainAs(headerRef, headerBlock as ConstrainScope.() -> Unit) }
        val state = dialogState
        val cellTheme = coroutineScope as ProductCellTheme?
        UiHelpers.invokeWith(composer) { CartItemHeader.Content(headerModifier, state, cellTheme) }
        val note = state.note
        // The optional note sits in its own group, so the slots that follow line up whether or not
        // a note is present.
        composer.startReplaceableGroup(137500594)
        // With a null note, no text field is emitted and no note constraints are remembered, so
        // noteRef stays unplaced.
        if (note != null) {
            val noteTheme = cellTheme?.attributeDescription
            composer.startReplaceableGroup(1157571168)
            // The note is anchored by the header ref and the end barrier through EdgeLinkLambda
            // tag 2, and the block is cached until either compares changed.
            val noteChanged = composer.changed(headerRef) or composer.changed(endBarrier)
            var noteConstraints = composer.rememberedValue()
            if (noteChanged || noteConstraints === empty) {
                noteConstraints = EdgeLinkLambda(headerRef, endBarrier, 2)
                composer.updateRememberedValue(noteConstraints)
            }
            val noteBlock = noteConstraints as Function1<*, *>
            composer.endReplaceableGroup()
            // The note's style is the cell theme's attributeDescription, or null when the cell
            // theme itself is null.
            StyledTextField(
                with(layout) { modifier.constrainAs(noteRef, noteBlock as ConstrainScope.() -> Unit) }, null, 2, 1, note, noteTheme, null, null, null, null,
                false, 0, null, false, null, composer, 265600, 6, 31682,
            )
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(137520947)
        // Details hang from the image's bottom and end barriers via EdgePairLambda tag 4, and the
        // block is rebuilt only when one of them compares changed.
        val detailsChanged = composer.changed(bottomBarrier) or composer.changed(endBarrier)
        var detailsConstraints = composer.rememberedValue()
        if (detailsChanged || detailsConstraints === empty) {
            detailsConstraints = EdgePairLambda(bottomBarrier, endBarrier, 4)
            composer.updateRememberedValue(detailsConstraints)
        }
        val detailsBlock = detailsConstraints as Function1<*, *>
        composer.endReplaceableGroup()
        val detailsModifier = with(layout) { modifier.constrainAs(detailsRef, detailsBlock as ConstrainScope.() -> Unit) }
        UiHelpers.invokeWith(composer) { CartItemDetails.ProductCellDetails(detailsModifier, state, cellTheme) }
        // The quantity picker has its own group for the same reason as the note: whether it
        // appears depends on the cell options held in pickerState.
        composer.startReplaceableGroup(137525774)
        if (pickerState.isQuantityPickerEnabled) {
            composer.startReplaceableGroup(137531387)
            val quantityChanged = composer.changed(bottomBarrier)
            var quantityConstraints = composer.rememberedValue()
            if (quantityChanged || quantityConstraints === empty) {
                // Only the bottom barrier feeds the picker's constraints (EdgeLambda tag 2), so
                // they are rebuilt only when that barrier compares changed.
                quantityConstraints = EdgeLambda(bottomBarrier, 2)
                composer.updateRememberedValue(quantityConstraints)
            }
            val quantityBlock = quantityConstraints as Function1<*, *>
            composer.endReplaceableGroup()
            val quantityModifier = with(layout) { modifier.constrainAs(quantityRef, quantityBlock as ConstrainScope.() -> Unit) }
            // Quantity changes go to the two-argument function held in quantityState, called with
            // the product state and the new quantity.
            val onQuantityUpdated = quantityState as (ProductState, Int) -> Unit
            UiHelpers.invokeWith(composer) { QuantityPicker.showQuantityPicker(quantityModifier, state, null, onQuantityUpdated) }
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(137540221)
        val badgesChanged = composer.changed(topBarrier)
        var badgesConstraints = composer.rememberedValue()
        if (badgesChanged || badgesConstraints === empty) {
            // Badges take only the top barrier, through EdgeLambda tag 3.
            badgesConstraints = EdgeLambda(topBarrier, 3)
            composer.updateRememberedValue(badgesConstraints)
        }
        val badgesBlock = badgesConstraints as Function1<*, *>
        composer.endReplaceableGroup()
        val badgesModifier = with(layout) { modifier.constrainAs(badgesRef, badgesBlock as ConstrainScope.() -> Unit) }
        // Row node holding the loyalty badges
        val rowPolicy = R.y0.b(Arrangements.start, Alignments.top, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = ModifierMaterializer.materialize(badgesModifier, composer)
        val nodeFactory = NodeSetters.factory
        // A node is created only while the composer is inserting. On later passes the existing
        // node is reused and only its setters are applied.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        p0.d_2.Z(rowPolicy, NodeSetters.setMeasurePolicy, composer)
        p0.d_2.Z(localMap, NodeSetters.setLocalMap, composer)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash setter runs when inserting or when the remembered value differs from the
        // current hash, so an unchanged hash is not rewritten on every pass.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        p0.d_2.Z(materializedModifier, NodeSetters.setModifier, composer)
        composer.startReplaceableGroup(1157604811)
        // One text field is emitted per loyalty badge, in list order; an empty list leaves an
        // empty row.
        for (badge in state.loyaltyBadges) {
            // A badge with null content still emits a field, with an empty string as its text and
            // no style. Otherwise its content is copied with Padding.empty and used as the style.
            val text = badge.content?.text ?: ""
            val badgeContent = badge.content
            StyledTextField(
                null, null, 0, 0, text,
                badgeContent?.copy(padding = Padding.empty),
                null, null, null, null, false, 0, null, false, null, composer, 262144, 6, 31695,
            )
        }
        // The badge group, the row node, then the layout group opened at the top of this body.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        val helpersHash = layout.helpersHashCode
        // The toggle action in cartHolder is handed to p0.d_2.j only when this pass ended with a
        // different helper hash than the one read before reset. An unchanged helper set skips the
        // call.
        if (helpersHash != previousHelpersHash) {
            p0.d_2.j(cartHolder as ToggleStateAction, composer)
        }
    }
}
