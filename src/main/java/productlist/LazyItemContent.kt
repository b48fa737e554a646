package productlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer

/**
 * Wraps a plain composable as a lazy item. Mode 0 expects a LazyItemScope and any other value a
 * LazyGridItemScope; a mismatched scope fails the cast.
 */
class LazyItemContent(
    private val itemContent: Function2<Composer, Int, Unit>,
    private val mode: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            0 -> {
                // Item in a lazy list
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The content receives changed flags of 0, so it decides for itself whether to
                    // skip.
                    itemContent(composer, 0)
                }
            }
            else -> {
                // Item in a lazy grid
                p1 as LazyGridItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()

                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    itemContent(composer, 0)
                }
            }
        }
    }
}
