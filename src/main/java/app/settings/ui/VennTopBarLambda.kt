/*
 * Provides a top-bar actions slot that emits no content.
 */
package app.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** Empty actions slot of the VennTopBar. */
class VennTopBarLambda : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // When the inputs are unchanged and Compose may skip, the group is skipped; otherwise
        // nothing is emitted.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
