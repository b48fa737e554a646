package app.brands

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a suspend block that scrolls the pager state to page index (PagerState.scrollToPage, no
 * animation); nothing runs until the block is invoked.
 */
fun indexUpdateBlock(state: W.d_2, index: Int): suspend CoroutineScope.() -> Unit = {
    state.scrollToPage(index)
}
