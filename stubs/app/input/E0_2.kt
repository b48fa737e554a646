/**
 * Stands in for Compose foundation's TextFieldSize (private to its file there; R8 name E0, placed in
 * app.input), the minimum-size cache of textFieldMinSize, with the fields ThemedLambda's kinds 27
 * and 28 read and write: [a] the layout direction, [b] the density, [c] the font family resolver,
 * [d] the resolved text style, [e] the resolved typeface and [f] the minimum size (width in the high
 * 32 bits, height in the low 32 bits).
 */
package app.input

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class E0_2 {
    @JvmField
    var a: LayoutDirection? = null

    @JvmField
    var b: Density? = null

    @JvmField
    var c: FontFamily.Resolver? = null

    @JvmField
    var d: TextStyle? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Long = 0L
}
