package app.page

import app.bookmark.BookmarkItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class WishlistDispatcher(
    private val viewModel: PageViewModel,
    private val mode: Int
) {
    /**
     * Mode 0 writes into pageContentView; any other mode uses ApplyCategoryList.
     */
    suspend fun dispatch(key: String, flow: Flow<List<BookmarkItem>>) {
        if (mode == 0) {
            val updater = WishlistStateUpdater(viewModel, key)
            // collectLatest cancels an unfinished update when newer items arrive.
            flow.collectLatest { items -> updater.update(items) }
        } else {
            val category = ApplyCategoryList(viewModel, key)
            flow.collectLatest { items -> category.update(items) }
        }
    }
}
