/*
 * Renders a single "No transactions" text as a lazy-list item through one shared instance.
 */
package app.loyalty

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import f0.b3_2.b as BadgeText

class EmptyTransactionsItem private constructor() : (LazyItemScope, Composer, Int) -> Unit {

    companion object {
        val instance = EmptyTransactionsItem()
    }

    override operator fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Draws unless the change flags show nothing changed and the composer is skipping; in that
        // case the whole group is skipped.
        if ((p3 and 0x51) != 0x10 || !p2.skipping) {
            BadgeText("No transactions", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                p2, 6, 0, 131070)
        } else
            p2.skipToGroupEnd()
    }
}
