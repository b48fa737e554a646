/**
 * Stands in for maps-compose's content lambda under the name app.compose.CurrentContentLambda
 * (R8 merged the library's small composable lambdas into one class, told apart by [kind]): kind 3
 * is the GoogleMap composable's `{ currentContent?.invoke() }` inside its CompositionLocalProvider,
 * which runs the map content that [content] holds, if any. No caller uses another kind.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class CurrentContentLambda(private val content: MutableState<*>, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            3 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (content.value as ((Composer, Int) -> Unit)?)?.invoke(composer, 0)
            }
            else -> throw IllegalArgumentException("No content lambda of kind $kind")
        }
    }
}
