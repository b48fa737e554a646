package app.brands

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a suspend block that scrolls the pager state to page index (PagerState.scrollToPage, no
 * animation); nothing runs until the block is invoked.
 */
fun indexUpdateBlock(state: PagerState, index: Int): suspend CoroutineScope.() -> Unit = {
    state.scrollToPage(index)
}
