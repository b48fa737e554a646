/*
 * Paging source of posts for one username and type, keyed by page number. Each load runs
 * PageFetcher on the IO dispatcher and turns any thrown exception into LoadResult.Error.
 */
package app.fragment

import androidx.paging.PagingSource
import androidx.paging.PagingState
import shoppable.ShoppableInstagramRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class ShopablePagingSource(
    val shopableInstagramRepository: ShoppableInstagramRepository,
    val username: String,
    val type: String
) : PagingSource<Int, Any>() {

    /**
     * Every refresh starts again from page 0, whatever the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            withContext(Dispatchers.IO) {
                PageFetcher(params, this@ShopablePagingSource).fetch()
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
