/*
 * Supplies blog posts to the Paging library one page at a time, keyed by a String cursor. Each
 * load fetches posts for the fixed query, tag and sort order on Dispatchers.IO and takes the next
 * key from nextCursor. prevKey is always null, so paging only moves forward.
 */
package blog

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.blog3.BlogPostRepository
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.blog.SortOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class BlogPostsPagingSource(
    private val blogsRepository: BlogPostRepository,
    private val query: String?,
    private val tag: String,
    private val sortOrder: SortOrder
) : PagingSource<String, BlogPost>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, BlogPost> {
        // The first request will not have a cursor
        val cursor = params.key ?: ""
        try {
            return withContext(Dispatchers.IO) {
                val result = blogsRepository.fetchPosts(query, tag, sortOrder, cursor)
                // A null result or data gives an empty page with a null nextKey, which the Paging
                // library treats as the end of the list.
                LoadResult.Page(
                    data = result?.data?.blogPosts ?: emptyList(),
                    prevKey = null,
                    nextKey = result?.data?.nextCursor
                )
            }
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        }
        // catch any other exceptions
        catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }

    /**
     * state is ignored, so a refresh restarts from the same cursor as the first load rather than
     * near the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<String, BlogPost>): String? {
        // We fetch the latest posts
        return ""
    }
}
