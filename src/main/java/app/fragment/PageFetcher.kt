/*
 * Turns one paging request into a page of posts fetched by page number, where a missing key means
 * page 0.
 */
package app.fragment

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult

class PageFetcher(
    private val params: LoadParams<Int>,
    private val source: ShopablePagingSource
) {
    suspend fun fetch(): LoadResult<Int, Any> {
        val page = params.key ?: 0
        val posts = source.shopableInstagramRepository.fetchPosts(
            page,
            source.username,
            source.type
        )
        // For example, page 2 with posts gives nextKey 3, and a null or empty result gives nextKey
        // null, which ends paging; prevKey stays null.
        return LoadResult.Page(
            data = posts ?: emptyList(),
            prevKey = null,
            nextKey = if (posts.isNullOrEmpty()) null else page + 1
        )
    }
}
