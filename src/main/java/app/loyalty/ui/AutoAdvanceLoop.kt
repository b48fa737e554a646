/*
 * Advances a pager every five seconds after a first five-second wait, wrapping to the first page,
 * by launching a page-advance step in the given scope.
 */
package app.loyalty.ui

import androidx.compose.foundation.pager.PagerState as GalleryOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutoAdvanceLoop(
    private val pager: GalleryOptions,
) {
    suspend fun run(scope: CoroutineScope) {
        delay(5000)
        while (true) {
            scope.launch {
                PageAdvanceLambda(pager).invoke()
            }
            delay(5000)
        }
    }
}
