/**
 * Stands in for Compose foundation's text field size function under its R8 name r0 (placed in
 * app.input): [b] computeSizeForDefaultText, the packed size (width in the high 32 bits, height in
 * the low) of one line of the default text in a style. Hands on to the library's own (internal
 * there).
 */
package app.input

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

object r0_2 {
    /** computeSizeForDefaultText(style, density, fontFamilyResolver), packed. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun b(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long =
        androidx.compose.foundation.text.computeSizeForDefaultText(style, density, fontFamilyResolver).packedValue
}
