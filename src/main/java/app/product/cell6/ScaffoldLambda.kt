/*
 * Bundles four Compose lambda bodies into one class: each constructor fills the same nine fields
 * and sets kind, and invoke switches on kind to pick the body. Kinds 0, 2 and 3 treat the first
 * argument as a Composer and forward the stored values to a gallery, scaffold renderer or product
 * cell composable. Kind 1 is a subcompose measure policy for a scaffold. It measures the top bar,
 * snackbar, FAB, bottom bar and main content in that order, because the FAB placement feeds the
 * bottom bar and the bar sizes feed the main content, and then hands every placeable and offset to
 * one layout call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.cell6

import animation.FabPlacement
import app.core2.W1_2
import app.core2.ScaffoldMeasureResult
import androidx.compose.material.ScaffoldLayoutContent as ScaffoldSlot
import app.lifecycle.ScaffoldState
import app.storefront.ui.ComposeUtils
import androidx.compose.runtime.Composer
import bars.BottomBarLambda
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VGallery
import x0.a_2 as ComposableLambdaImpl
import gallery.GalleryHelper
import geometry.ConstraintUtils
import androidx.compose.foundation.layout.WindowInsets as BarOffsets
import interaction.ListSizeKt
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable as DrawItem
import layout.LayoutHelpers
import androidx.compose.ui.layout.SubcomposeMeasureScope as LazyLayoutScope
import androidx.compose.ui.layout.Measurable
import animation.LoyaltyCardLambda
import media.GalleryOptions
import scaffold.ScaffoldConfig
import scaffold.ScaffoldRenderer
import ui.CartState
import ui.compose.helpers.ComposeUiHelper
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

/**
 * The receiver takes two arguments, matching both the composable restart signature (Composer,
 * changed Int) and the measure signature (scope, Constraints); which pair is expected depends only
 * on kind.
 */
class ScaffoldLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 for the gallery, 1 for scaffold measuring, 2 for the
     * scaffold renderer and 3 for the product cell, which reaches the else branch.
     */
    val kind: Int
    /**
     * Field meanings differ per kind: host is the CartState for kinds 0, 2 and 3 but the top bar
     * content for kind 1, so every read in invoke casts according to the active branch.
     */
    val host: Any?
    val state: Any?
    val options: Any?
    val flag: Boolean
    /**
     * Likewise flag means enabled for kinds 0, 2 and 3 and FAB-docked for kind 1, and code is the
     * Compose changed mask for those kinds but the FAB position for kind 1.
     */
    val config: Any?
    val handler: Any?
    val callback: Any?
    val code: Int

    /**
     * Builds the kind 3 variant, whose stored values are passed unchanged to
     * ComposeUiHelper.productCell.
     */
    constructor(
        cartState: CartState,
        productState: ProductState,
        cellOptions: ProductCellOptions,
        enabled: Boolean,
        theme: ProductCellTheme,
        onClick: Function1<*, *>,
        onAction: Function1<*, *>,
        changed: Int
    ) : super(2) {
        kind = 3
        host = cartState
        state = productState
        options = cellOptions
        flag = enabled
        config = theme
        handler = onClick
        callback = onAction
        code = changed
    }

    /**
     * Builds the kind 0 variant; the argument order here differs from the field order, and invoke
     * restores the order GalleryHelper.productGallery expects.
     */
    constructor(
        cartState: CartState,
        enabled: Boolean,
        galleryOptions: GalleryOptions,
        productState: ProductState,
        gallery: VGallery,
        onClick: Function1<*, *>,
        content: ComposableLambdaImpl,
        changed: Int
    ) : super(2) {
        kind = 0
        host = cartState
        flag = enabled
        options = galleryOptions
        state = productState
        config = gallery
        handler = onClick
        callback = content
        code = changed
    }

    /**
     * Builds the kind 2 variant; the dismiss callback lands in options and is passed first to
     * ScaffoldRenderer.render.
     */
    constructor(
        onDismiss: Function0<*>,
        cartState: CartState,
        enabled: Boolean,
        scaffoldState: ScaffoldState,
        scaffoldConfig: ScaffoldConfig,
        listSize: ListSizeKt,
        content: Function2<*, *, *>,
        changed: Int
    ) : super(2) {
        kind = 2
        options = onDismiss
        host = cartState
        flag = enabled
        state = scaffoldState
        config = scaffoldConfig
        handler = listSize
        callback = content
        code = changed
    }

    /**
     * Builds the kind 1 measure variant; it takes no changed mask, so code carries fabPosition,
     * whose values 0 and 2 select start and end placement in invoke and any other value centres
     * the FAB.
     */
    constructor(
        topBar: Function2<*, *, *>,
        snackbarHost: ComposableLambdaImpl,
        floatingActionButton: Function2<*, *, *>,
        fabPosition: Int,
        isFabDocked: Boolean,
        contentInsets: BarOffsets,
        bottomBar: Function2<*, *, *>,
        content: ComposableLambdaImpl
    ) : super(2) {
        kind = 1
        host = topBar
        callback = snackbarHost
        options = floatingActionButton
        code = fabPosition
        flag = isFabDocked
        state = contentInsets
        config = bottomBar
        handler = content
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = first as Composer
                (second as Number).toInt()
                // ORs 1 into the stored changed mask before passing it through updateChangedFlags,
                // so the forwarded call gets a mask with its lowest bit set whatever was captured.
                val changedFlags = ComposeUtils.updateChangedFlags(code or 1)
                GalleryHelper.productGallery(
                    host as CartState,
                    flag,
                    options as GalleryOptions,
                    state as ProductState,
                    config as VGallery,
                    handler as Function1<*, *>,
                    callback as ComposableLambdaImpl,
                    composer,
                    changedFlags
                )
                Unit
            }
            1 -> {
                // Scaffold measurement: measures every slot and places them within the incoming constraints.
                val scope = first as LazyLayoutScope
                // Constraints is unwrapped to its packed value and rebuilt for each read; max
                // width and height become the scaffold's own size.
                val constraintsValue = (second as Constraints).value
                val layoutWidth = Constraints(constraintsValue).maxWidth
                val layoutHeight = Constraints(constraintsValue).maxHeight
                // Zeroing the minimums lets each slot be smaller than the scaffold while keeping
                // its maximums.
                val looseConstraints = Constraints(constraintsValue).copy(minWidth = 0, minHeight = 0)

                val topBarMeasurables = scope.subcompose(ScaffoldSlot.TopBar, host as Function2<*, *, *>)
                val topBarPlaceables = ArrayList<DrawItem>(topBarMeasurables.size)
                val topBarCount = topBarMeasurables.size
                for (index in 0 until topBarCount) {
                    topBarPlaceables.add((topBarMeasurables[index] as Measurable).measure(looseConstraints))
                }
                // Picks the tallest top bar placeable; the strict comparison keeps the earliest
                // one on ties, and no placeables gives null, which becomes a height of 0.
                val tallestTopBar: DrawItem?
                if (topBarPlaceables.isEmpty()) {
                    tallestTopBar = null
                } else {
                    var candidate = topBarPlaceables[0]
                    var maxHeight = candidate.height
                    val lastIndex = topBarPlaceables.lastIndex
                    for (index in 1..lastIndex) {
                        val next = topBarPlaceables[index]
                        val nextHeight = next.height
                        if (maxHeight < nextHeight) {
                            candidate = next
                            maxHeight = nextHeight
                        }
                    }
                    tallestTopBar = candidate
                }
                val topBarHeight = tallestTopBar?.height ?: 0

                // The snackbar and FAB are measured with constraints offset by the negative sum of
                // the left and right insets and the negative bottom inset, so they are sized
                // against the space inside those insets.
                val snackbarMeasurables = scope.subcompose(ScaffoldSlot.Snackbar, callback as ComposableLambdaImpl)
                val snackbarPlaceables = ArrayList<DrawItem>(snackbarMeasurables.size)
                val snackbarCount = snackbarMeasurables.size
                val insets = state as BarOffsets
                for (index in 0 until snackbarCount) {
                    snackbarPlaceables.add(
                        (snackbarMeasurables[index] as Measurable).measure(
                            ConstraintUtils.offset(
                                -insets.getLeft(scope, scope.layoutDirection) - insets.getRight(scope, scope.layoutDirection),
                                -insets.getBottom(scope),
                                looseConstraints
                            )
                        )
                    )
                }
                val tallestSnackbar: DrawItem?
                if (snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = null
                } else {
                    var candidate = snackbarPlaceables[0]
                    var maxHeight = candidate.height
                    val lastIndex = snackbarPlaceables.lastIndex
                    for (index in 1..lastIndex) {
                        val next = snackbarPlaceables[index]
                        val nextHeight = next.height
                        if (maxHeight < nextHeight) {
                            candidate = next
                            maxHeight = nextHeight
                        }
                    }
                    tallestSnackbar = candidate
                }
                val snackbarHeight = tallestSnackbar?.height ?: 0

                val fabMeasurables = scope.subcompose(ScaffoldSlot.Fab, options as Function2<*, *, *>)
                val fabPlaceables = ArrayList<DrawItem>(fabMeasurables.size)
                val fabCount = fabMeasurables.size
                for (index in 0 until fabCount) {
                    fabPlaceables.add(
                        (fabMeasurables[index] as Measurable).measure(
                            ConstraintUtils.offset(
                                -insets.getLeft(scope, scope.layoutDirection) - insets.getRight(scope, scope.layoutDirection),
                                -insets.getBottom(scope),
                                looseConstraints
                            )
                        )
                    )
                }
                // The FAB is placed only when its widest and tallest placeables are both non-zero;
                // an empty slot or a zero-sized FAB leaves fabPlacement null.
                val fabPlacement: FabPlacement?
                if (!fabPlaceables.isEmpty()) {
                    val widestFab: DrawItem?
                    if (fabPlaceables.isEmpty()) {
                        widestFab = null
                    } else {
                        var candidate = fabPlaceables[0]
                        var maxWidth = candidate.width
                        val lastIndex = fabPlaceables.lastIndex
                        for (index in 1..lastIndex) {
                            val next = fabPlaceables[index]
                            val nextWidth = next.width
                            if (maxWidth < nextWidth) {
                                maxWidth = nextWidth
                                candidate = next
                            }
                        }
                        widestFab = candidate
                    }
                    val fabWidth = widestFab?.width ?: 0
                    val tallestFab: DrawItem?
                    if (fabPlaceables.isEmpty()) {
                        tallestFab = null
                    } else {
                        var candidate = fabPlaceables[0]
                        var maxHeight = candidate.height
                        val lastIndex = fabPlaceables.lastIndex
                        for (index in 1..lastIndex) {
                            val next = fabPlaceables[index]
                            val nextHeight = next.height
                            if (maxHeight < nextHeight) {
                                maxHeight = nextHeight
                                candidate = next
                            }
                        }
                        tallestFab = candidate
                    }
                    val fabHeight = tallestFab?.height ?: 0
                    // Width and height are taken from separate placeables, so for several FAB
                    // children the widest and tallest may be different ones.
                    if (fabWidth != 0 && fabHeight != 0) {
                        val position = code
                        val isStart = position == 0
                        val ltr = LayoutDirection.Ltr
                        val fabLeft: Int
                        // For start placement in LTR the left edge is the spacing; in RTL start
                        // flips to the right side. With layoutWidth 1080, fabWidth 168 and spacing
                        // 48 px, RTL start gives 1080 - 48 - 168 = 864.
                        if (isStart) {
                            fabLeft = if (scope.layoutDirection == ltr) {
                                scope.roundToPx(W1_2.spacing)
                            } else {
                                layoutWidth - scope.roundToPx(W1_2.spacing) - fabWidth
                            }
                        } else if (position != 2) {
                            fabLeft = (layoutWidth - fabWidth) / 2
                        } else if (scope.layoutDirection != ltr) {
                            fabLeft = scope.roundToPx(W1_2.spacing)
                        } else {
                            fabLeft = layoutWidth - scope.roundToPx(W1_2.spacing) - fabWidth
                        }
                        fabPlacement = FabPlacement(fabLeft, fabHeight, 6)
                    } else {
                        fabPlacement = null
                    }
                } else {
                    fabPlacement = null
                }

                val bottomBarContent = config as Function2<*, *, *>
                // The bottom bar lambda captures fabPlacement, which is why the FAB must be
                // measured before the bottom bar slot is subcomposed.
                val bottomBarLambda = BottomBarLambda(16, fabPlacement, bottomBarContent)
                val bottomBarMeasurables = scope.subcompose(
                    ScaffoldSlot.BottomBar,
                    ComposableLambdaImpl(424088350, bottomBarLambda, true)
                )
                val bottomBarPlaceables = ArrayList<DrawItem>(bottomBarMeasurables.size)
                val bottomBarCount = bottomBarMeasurables.size
                for (index in 0 until bottomBarCount) {
                    bottomBarPlaceables.add((bottomBarMeasurables[index] as Measurable).measure(looseConstraints))
                }
                val tallestBottomBar: DrawItem?
                if (bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = null
                } else {
                    var candidate = bottomBarPlaceables[0]
                    var maxHeight = candidate.height
                    val lastIndex = bottomBarPlaceables.lastIndex
                    for (index in 1..lastIndex) {
                        val next = bottomBarPlaceables[index]
                        val nextHeight = next.height
                        if (maxHeight < nextHeight) {
                            maxHeight = nextHeight
                            candidate = next
                        }
                    }
                    tallestBottomBar = candidate
                }
                // Kept nullable so null means no bottom bar placeable at all, which the FAB and
                // snackbar offsets treat differently from a zero-height bar.
                val bottomBarHeight: Int? = tallestBottomBar?.height

                val fabOffsetFromBottom: Int?
                if (fabPlacement != null) {
                    val fabPlacementHeight = fabPlacement.height
                    val base: Int
                    val extra: Int
                    // With no bottom bar the FAB sits spacing plus its own height above the bottom
                    // inset; for spacing 48, FAB height 168 and inset 0 that is 216.
                    if (bottomBarHeight == null) {
                        base = scope.roundToPx(W1_2.spacing) + fabPlacementHeight
                        extra = insets.getBottom(scope)
                    } else if (flag) {
                        base = bottomBarHeight
                        extra = fabPlacementHeight / 2
                    } else {
                        // An undocked FAB floats above the bar: 150 + 168 + 48 = 366.
                        base = bottomBarHeight + fabPlacementHeight
                        extra = scope.roundToPx(W1_2.spacing)
                    }
                    fabOffsetFromBottom = extra + base
                } else {
                    fabOffsetFromBottom = null
                }

                // The snackbar rises above the first available of the FAB offset, the bottom bar
                // height and the bottom inset; a snackbar of height 0 gets offset 0. With snackbar
                // 120 and FAB offset 234 the result is 354.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: insets.getBottom(scope))
                } else {
                    0
                }
                // The main content may use the full height minus the top bar, since the bottom bar
                // is passed into the content lambda rather than subtracted here.
                val bodyHeight = layoutHeight - topBarHeight

                val mainContent = handler as ComposableLambdaImpl
                // The content lambda captures the top and bottom bar placeables and the bottom bar
                // height, so the main content must be subcomposed after both bars are measured.
                val contentLambda = LoyaltyCardLambda(
                    insets,
                    scope,
                    topBarPlaceables,
                    bottomBarPlaceables,
                    bottomBarHeight,
                    mainContent,
                    6
                )
                val mainMeasurables = scope.subcompose(
                    ScaffoldSlot.MainContent,
                    ComposableLambdaImpl(-570781649, contentLambda, true)
                )
                val mainPlaceables = ArrayList<DrawItem>(mainMeasurables.size)
                val mainCount = mainMeasurables.size
                for (index in 0 until mainCount) {
                    mainPlaceables.add(
                        (mainMeasurables[index] as Measurable).measure(
                            looseConstraints.copy(maxHeight = bodyHeight)
                        )
                    )
                }
                // Reports the full incoming maximum size and hands every slot's placeables
                // together with the computed offsets to ScaffoldMeasureResult, which does the
                // placing.
                LayoutHelpers.layout(
                    scope,
                    layoutWidth,
                    layoutHeight,
                    ScaffoldMeasureResult(
                        mainPlaceables,
                        topBarPlaceables,
                        snackbarPlaceables,
                        bottomBarPlaceables,
                        fabPlaceables,
                        topBarHeight,
                        layoutHeight,
                        snackbarOffsetFromBottom,
                        bottomBarHeight,
                        fabPlacement,
                        fabOffsetFromBottom
                    )
                )
            }
            2 -> {
                val composer = first as Composer
                (second as Number).toInt()
                val changedFlags = ComposeUtils.updateChangedFlags(code or 1)
                // Forwards the stored fields to the renderer in its parameter order, with the
                // dismiss callback first and the content lambda last.
                ScaffoldRenderer.render(
                    options as Function0<*>,
                    host as CartState,
                    flag,
                    state as ScaffoldState,
                    config as ScaffoldConfig,
                    handler as ListSizeKt,
                    callback as Function2<*, *, *>,
                    composer,
                    changedFlags
                )
                Unit
            }
            else -> {
                val composer = first as Composer
                (second as Number).toInt()
                val changedFlags = ComposeUtils.updateChangedFlags(code or 1)
                // Kind 3 lands here through else, so any kind value other than 0, 1 or 2 would
                // also be treated as a product cell.
                ComposeUiHelper.productCell(
                    host as CartState,
                    state as ProductState,
                    options as ProductCellOptions,
                    flag,
                    config as ProductCellTheme,
                    handler as Function1<*, *>,
                    callback as Function1<*, *>,
                    composer,
                    changedFlags
                )
                Unit
            }
        }
    }
}
