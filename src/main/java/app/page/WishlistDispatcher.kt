package app.page

import app.bookmark.BookmarkItem
import com.dorravex.model.api.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class WishlistDispatcher(
    private val viewModel: PageViewModel,
    private val mode: Int
) {
    /**
     * Mode 0 writes into pageContentView; any other mode uses ApplyCategoryList. The flow carries
     * the mode's kind: bookmark item lists for mode 0, category results for the others.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun dispatch(key: String, flow: Flow<*>) {
        if (mode == 0) {
            val updater = WishlistStateUpdater(viewModel, key)
            // collectLatest cancels an unfinished update when newer items arrive.
            flow.collectLatest { items -> updater.update(items as List<BookmarkItem>) }
        } else {
            val category = ApplyCategoryList(viewModel, key)
            flow.collectLatest { result -> category.run(result as Result<List<Category>>) }
        }
    }
}
