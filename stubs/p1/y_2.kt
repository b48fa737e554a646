/**
 * Stands in for Compose text's FontWeight constants under the R8 name p1.y (FontWeight's companion
 * values, static on the class as R8 left them), for Kotlin and Java callers alike: [f] W300
 * (Light), [g] W400 (Normal, the weight a span without one resolves to), [h] W500 (Medium), [j] W700
 * (Bold). The letters follow the weights' order, as the app's font lists show (light, regular,
 * medium and bold fonts under f, g, h and j). Hands on to androidx.compose.ui.text.font.FontWeight.
 */
package p1

import androidx.compose.ui.text.font.FontWeight

object y_2 {
    /** FontWeight.W300 (Light) */
    @JvmField val f: FontWeight = FontWeight.W300

    /** FontWeight.W400 (Normal) */
    @JvmField val g: FontWeight = FontWeight.W400

    /** FontWeight.W500 (Medium) */
    @JvmField val h: FontWeight = FontWeight.W500

    /** FontWeight.W700 (Bold) */
    @JvmField val j: FontWeight = FontWeight.W700
}
