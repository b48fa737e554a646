// Stands in for the item-content lambda of the material SnackbarHost's private FadeInFadeOutWithScale
// under its R8 name app.core2.G (the library keeps it private, so nothing to hand on to).
package app.core2

import androidx.compose.runtime.Composer

/**
 * The content of one animated item: runs the host's [content] for the item's key, here the null
 * key (the hand-written host, AppHelpers.keyedContent, keeps only null keys). [kind] tells apart
 * the cases of the class R8 merged it into.
 */
class G_2(private val content: Wi.l, @Suppress("unused") private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(null, composer, 0)
    }
}
