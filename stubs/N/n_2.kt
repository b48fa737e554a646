/**
 * Stands in for Compose foundation's SelectionContainer under its R8 name N.n (its selection state
 * is private to foundation), as app.product2.ScreenContentLambda kind 5 calls it with the composer:
 * [a] runs the content, without selection (only never-built kinds call it).
 */
package N

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object n_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(state: b_2, modifier: Modifier, content: x0.a_2, composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}
