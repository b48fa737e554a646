/**
 * Stands in for foundation-layout's InsetsPaddingValues under its R8 name R.l0: the padding that
 * [insets] give under [density]. The library keeps that class internal, so this one hands on to
 * the public WindowInsets.asPaddingValues; [c] is the top padding and [a] the bottom padding, in dp
 * as plain floats.
 */
package R

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.ui.unit.Density

class l0_2(insets: WindowInsets, density: Density) : PaddingValues by insets.asPaddingValues(density) {
    /** calculateTopPadding() */
    fun c(): Float = calculateTopPadding().value

    /** calculateBottomPadding() */
    fun a(): Float = calculateBottomPadding().value
}
