/**
 * Stands in for Compose text's resource font factory under the R8 name dj.G (the app's R8 merged
 * FontKt's Font(resId, weight, style) into it): [d] makes a resource Font of a weight and a style
 * (0 normal, 1 italic), wrapped as p1.G_2. Hands on to androidx.compose.ui.text.font.Font.
 */
package dj

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object G_2 {
    /** Font(resId, weight, FontStyle(style)) */
    @JvmStatic
    fun d(resId: Int, weight: FontWeight, style: Int): p1.G_2 = p1.G_2(Font(resId, weight, FontStyle(style)))
}
