/*
 * Suspends until the pager jumps to the stored page without animating.
 */
package app.occasions

import com.google.accompanist.pager.PagerState

class PrefetchCoroutine(private val pagerState: PagerState, private val page: Int) {
    suspend fun invoke() {
        pagerState.scrollToPage(page)
    }
}
