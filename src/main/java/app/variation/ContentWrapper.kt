/*
 * Wraps a composable lambda as a restartable composable that passes it the stored padding.
 */
package app.variation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Dp

public class ContentWrapper(
    public val content: ComposableLambda,
    public val padding: Dp
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the masked change bits equal 2 and skipping is allowed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(padding, composer, 0)
        }
    }
}
