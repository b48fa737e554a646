package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache

/**
 * Compose helpers of the app's screens, with the composer passed by hand as the hand-written
 * screens call them.
 */
object VennCompose {
    /**
     * The story screen's product pager state: [pageCount] pages from the first, kept across
     * recompositions and made again when the count changes.
     */
    @JvmStatic
    fun rememberProductPagerState(composer: Composer, pageCount: Int): X6.y_2 =
        composer.cache(composer.changed(pageCount)) { X6.y_2(pageCount) }
}
