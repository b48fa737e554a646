/**
 * Stands in for Compose text's font-list FontFamily under its R8 name p1.q (FontListFontFamily,
 * built from a list of fonts): [a] is the real FontFamily of the given fonts.
 */
package p1

import androidx.compose.ui.text.font.FontFamily

class q_2(fonts: List<G_2>) {
    /** FontFamily(fonts) */
    @JvmField
    val a: FontFamily = FontFamily(fonts.map { it.font })
}
