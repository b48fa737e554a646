/**
 * Stands in for Compose text's FontFamily.Resolver.resolve under the R8 name b: [b] is resolve
 * with the style and synthesis given as their values (style 0 normal, 1 italic; synthesis 0 none,
 * 1 all, 2 weight, 3 style).
 */
package p1

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis) */
fun FontFamily.Resolver.b(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
    resolve(
        fontFamily,
        fontWeight,
        if (fontStyle == 1) FontStyle.Italic else FontStyle.Normal,
        when (fontSynthesis) {
            0 -> FontSynthesis.None
            2 -> FontSynthesis.Weight
            3 -> FontSynthesis.Style
            else -> FontSynthesis.All
        },
    )
