/**
 * Stands in for Compose UI's unit types under their R8 names in x1: b_2 Density (with [O], Dp.roundToPx
 * of a Dp given as its float value, and [h0], px.toDp as a float), k LayoutDirection,
 * and [a_2] the Constraints box (its packed value in [a_2.a]) with the Constraints getters and copy.
 */
package x1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias b_2 = androidx.compose.ui.unit.Density

typealias k = androidx.compose.ui.unit.LayoutDirection

/** Dp(dp).roundToPx() */
fun Density.O(dp: Float): Int = Dp(dp).roundToPx()

/** px.toDp(), the Dp given as its float value */
fun Density.h0(px: Float): Float = px.toDp().value

class a_2(@JvmField val a: Long) {
    companion object {
        /** Constraints.maxWidth */
        @JvmStatic
        fun h(constraints: Long): Int = Constraints(constraints).maxWidth

        /** Constraints.maxHeight */
        @JvmStatic
        fun g(constraints: Long): Int = Constraints(constraints).maxHeight

        /** Constraints.minWidth */
        @JvmStatic
        fun j(constraints: Long): Int = Constraints(constraints).minWidth

        /** Constraints.minHeight */
        @JvmStatic
        fun i(constraints: Long): Int = Constraints(constraints).minHeight

        /**
         * Constraints.copy(minWidth, maxWidth, minHeight, maxHeight), packed: bits 0 to 3 of [mask]
         * keep the constraints' own minWidth, maxWidth, minHeight and maxHeight.
         */
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val c = Constraints(constraints)
            return c.copy(
                minWidth = if (mask and 1 != 0) c.minWidth else minWidth,
                maxWidth = if (mask and 2 != 0) c.maxWidth else maxWidth,
                minHeight = if (mask and 4 != 0) c.minHeight else minHeight,
                maxHeight = if (mask and 8 != 0) c.maxHeight else maxHeight,
            ).value
        }
    }
}
