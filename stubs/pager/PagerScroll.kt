/**
 * Stands in for Compose foundation's PagerState.scrollToPage under the mangled path pager, as a
 * top-level function taking the pager state first; it hands on to the real member.
 */
package pager

import androidx.compose.foundation.pager.PagerState

/** Scrolls [state] to [page] at once, without animation. */
suspend fun scrollToPage(state: PagerState, page: Int) {
    state.scrollToPage(page)
}
