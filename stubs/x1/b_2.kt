/**
 * Stands in for Compose UI's unit types under their R8 names in x1: b_2 Density, k LayoutDirection,
 * and [a_2] the Constraints box (its packed value in [a_2.a]) with the Constraints getters.
 */
package x1

import androidx.compose.ui.unit.Constraints

typealias b_2 = androidx.compose.ui.unit.Density

typealias k = androidx.compose.ui.unit.LayoutDirection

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
    }
}
