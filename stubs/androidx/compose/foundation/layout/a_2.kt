/**
 * Stands in for Compose foundation's padding and aspect-ratio modifiers (PaddingKt, AspectRatioKt)
 * under the R8 name androidx.compose.foundation.layout.a. Dp values arrive as plain floats; the
 * masks of the $default forms mark the sides left at 0 (bit 0 start/horizontal, 1 top/vertical,
 * 2 end, 3 bottom).
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object a_2 {
    /** aspectRatio(ratio, matchHeightConstraintsFirst) */
    @JvmStatic
    fun c(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** PaddingValues.calculateEndPadding(layoutDirection), in dp */
    @JvmStatic
    fun d(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value

    /** PaddingValues.calculateStartPadding(layoutDirection), in dp */
    @JvmStatic
    fun e(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    /** offset(offset) */
    @JvmStatic
    fun g(modifier: Modifier, offset: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        return modifier.offset(offset as Density.() -> IntOffset)
    }

    /** padding(paddingValues) */
    @JvmStatic
    fun i(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** padding(all) */
    @JvmStatic
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with defaults by mask */
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(
        (if (mask and 1 != 0) 0f else horizontal).dp,
        (if (mask and 2 != 0) 0f else vertical).dp,
    )

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom) with defaults by mask */
    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            (if (mask and 1 != 0) 0f else start).dp,
            (if (mask and 2 != 0) 0f else top).dp,
            (if (mask and 4 != 0) 0f else end).dp,
            (if (mask and 8 != 0) 0f else bottom).dp,
        )

    /**
     * A one-argument modifier R8 put under this name; the files do not tell which one it is (only
     * the never-built product2 ScreenContentLambda kind 22 uses it), so the modifier is handed
     * back unchanged.
     */
    @JvmStatic
    fun p(modifier: Modifier): Modifier = modifier
}
