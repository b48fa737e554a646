package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The wrapper the booking sheet's content is composed in, called with the composer by hand; its
 * two flags are passed false and change nothing here, so it composes the content as it is.
 */
object AppTheme {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun content(firstFlag: Boolean, secondFlag: Boolean, content: Any, composer: Composer, changed: Int) {
        when (content) {
            is x0.a_2 -> content.invoke(composer, (changed shr 6) and 0xe)
            is ComposableLambda -> content.invoke(composer, (changed shr 6) and 0xe)
        }
    }
}
