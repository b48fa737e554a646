/*
 * Stands in for foundation-layout's PaddingValuesModifier (Modifier.padding(paddingValues)) under
 * its R8 name R.v0. The library keeps the node's members private, so this class holds them
 * itself: [n] the padding values, read as [Values.b] the left padding for a layout direction and
 * [Values.c] the top padding, both in dp.
 */
package R

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

class v0_2(@JvmField var n: Values) {
    /** The node's padding values. */
    class Values(@JvmField val values: PaddingValues) {
        /** calculateLeftPadding(layoutDirection), in dp */
        fun b(layoutDirection: LayoutDirection): Float = values.calculateLeftPadding(layoutDirection).value

        /** calculateTopPadding(), in dp */
        fun c(): Float = values.calculateTopPadding().value
    }
}
