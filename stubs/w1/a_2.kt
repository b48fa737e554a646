/**
 * Stands in for an unidentified text composable under the R8 name w1.a, as the else kind of
 * app.product2.ScreenContentLambda calls it with the composer: [c] draws the text for [key], from
 * [fallback] filled with [formatArgs]. No caller builds that kind, so no live path reaches it; no
 * keyed strings are in the tree, so the fallback is drawn.
 */
package w1

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(key: String, fallback: String, composer: Composer, formatArgs: Array<Any?>) {
        val text: @Composable () -> Unit = { BasicText(fallback.format(*formatArgs)) }
        (text as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
