/**
 * Stands in for Compose Material's ScaffoldLayout (Scaffold.kt) under the name app.core2.BarSpacing,
 * called with the composer by hand (image2.NavigationBarSection kind 2). The library keeps
 * ScaffoldLayout private, so it lays the slots out itself as the library does: the top bar at the
 * top, the body below it padded by the insets (and by the bottom bar's height), the bottom bar at
 * the bottom with the floating action button's placement provided to it, the button 16dp above it
 * (docked: half over it), and the snackbar above both.
 */
package app.core2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

object BarSpacing {
    private val FabSpacing = 16.dp

    /**
     * [fabPosition] is Material's FabPosition value: 0 start, 1 center, 2 end. [content] gets the
     * body's inner padding. The changed bits are not read.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Content(
        isFabDocked: Boolean,
        fabPosition: Int,
        topBar: Function2<Composer, Int, Unit>,
        content: x0.a_2,
        snackbar: x0.a_2,
        fab: Function2<Composer, Int, Unit>,
        contentWindowInsets: WindowInsets,
        bottomBar: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        val layout: @Composable () -> Unit = {
            ScaffoldLayout(
                isFabDocked, fabPosition, topBar as @Composable () -> Unit,
                { padding -> content.invoke(padding, androidx.compose.runtime.currentComposer, 0) },
                snackbar, fab as @Composable () -> Unit, contentWindowInsets, bottomBar as @Composable () -> Unit,
            )
        }
        (layout as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    // Material's FabPlacement and LocalFabPlacement (the button's place, read by BottomAppBar) are internal.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @Composable
    private fun ScaffoldLayout(
        isFabDocked: Boolean,
        fabPosition: Int,
        topBar: @Composable () -> Unit,
        content: @Composable (PaddingValues) -> Unit,
        snackbar: @Composable () -> Unit,
        fab: @Composable () -> Unit,
        contentWindowInsets: WindowInsets,
        bottomBar: @Composable () -> Unit,
    ) {
        SubcomposeLayout { constraints ->
            val layoutWidth = constraints.maxWidth
            val layoutHeight = constraints.maxHeight
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

            layout(layoutWidth, layoutHeight) {
                val topBarPlaceables = subcompose(Slot.TopBar, topBar).map { it.measure(looseConstraints) }
                val topBarHeight = topBarPlaceables.maxOfOrNull { it.height } ?: 0

                // The snackbar and the button respect only the bottom and horizontal insets.
                val leftInset = contentWindowInsets.getLeft(this@SubcomposeLayout, layoutDirection)
                val rightInset = contentWindowInsets.getRight(this@SubcomposeLayout, layoutDirection)
                val bottomInset = contentWindowInsets.getBottom(this@SubcomposeLayout)
                val snackbarPlaceables = subcompose(Slot.Snackbar, snackbar).map {
                    it.measure(looseConstraints.offset(-leftInset - rightInset, -bottomInset))
                }
                val snackbarHeight = snackbarPlaceables.maxOfOrNull { it.height } ?: 0

                val fabPlaceables = subcompose(Slot.Fab, fab).map {
                    it.measure(looseConstraints.offset(-leftInset - rightInset, -bottomInset))
                }
                val fabPlacement = if (fabPlaceables.isNotEmpty()) {
                    val fabWidth = fabPlaceables.maxOf { it.width }
                    val fabHeight = fabPlaceables.maxOf { it.height }
                    if (fabWidth != 0 && fabHeight != 0) {
                        // Distance from the layout's left edge, for LTR and RTL alike.
                        val fabLeftOffset = when (fabPosition) {
                            0 -> if (layoutDirection == LayoutDirection.Ltr) {
                                FabSpacing.roundToPx()
                            } else {
                                layoutWidth - FabSpacing.roundToPx() - fabWidth
                            }
                            2 -> if (layoutDirection == LayoutDirection.Ltr) {
                                layoutWidth - FabSpacing.roundToPx() - fabWidth
                            } else {
                                FabSpacing.roundToPx()
                            }
                            else -> (layoutWidth - fabWidth) / 2
                        }
                        androidx.compose.material.FabPlacement(isDocked = isFabDocked, left = fabLeftOffset, width = fabWidth, height = fabHeight)
                    } else {
                        null
                    }
                } else {
                    null
                }

                val bottomBarPlaceables = subcompose(Slot.BottomBar) {
                    CompositionLocalProvider(androidx.compose.material.LocalFabPlacement provides fabPlacement, content = bottomBar)
                }.map { it.measure(looseConstraints) }
                val bottomBarHeight = bottomBarPlaceables.maxOfOrNull { it.height }

                val fabOffsetFromBottom = fabPlacement?.let {
                    if (bottomBarHeight == null) {
                        it.height + FabSpacing.roundToPx() + bottomInset
                    } else if (isFabDocked) {
                        // Half the button over the bottom bar.
                        bottomBarHeight + it.height / 2
                    } else {
                        bottomBarHeight + it.height + FabSpacing.roundToPx()
                    }
                }

                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: bottomInset)
                } else {
                    0
                }

                val bodyContentHeight = layoutHeight - topBarHeight
                val bodyContentPlaceables = subcompose(Slot.MainContent) {
                    val insets = contentWindowInsets.asPaddingValues(this@SubcomposeLayout)
                    val innerPadding = PaddingValues(
                        top = if (topBarPlaceables.isEmpty()) insets.calculateTopPadding() else 0.dp,
                        bottom = if (bottomBarPlaceables.isEmpty() || bottomBarHeight == null) {
                            insets.calculateBottomPadding()
                        } else {
                            bottomBarHeight.toDp()
                        },
                        start = insets.calculateStartPadding(this@SubcomposeLayout.layoutDirection),
                        end = insets.calculateEndPadding(this@SubcomposeLayout.layoutDirection),
                    )
                    content(innerPadding)
                }.map { it.measure(looseConstraints.copy(maxHeight = bodyContentHeight)) }

                // Placed in drawing order.
                bodyContentPlaceables.forEach { it.place(0, topBarHeight) }
                topBarPlaceables.forEach { it.place(0, 0) }
                snackbarPlaceables.forEach {
                    it.place((layoutWidth - it.width) / 2 + leftInset, layoutHeight - snackbarOffsetFromBottom)
                }
                bottomBarPlaceables.forEach { it.place(0, layoutHeight - (bottomBarHeight ?: 0)) }
                // Not placeRelative: the left offset already accounts for RTL.
                fabPlaceables.forEach { it.place(fabPlacement?.left ?: 0, layoutHeight - (fabOffsetFromBottom ?: 0)) }
            }
        }
    }

    private enum class Slot { TopBar, MainContent, Snackbar, Fab, BottomBar }
}
