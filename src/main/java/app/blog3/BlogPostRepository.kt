/*
 * Wraps BlogPostService calls and keeps in-memory caches of posts by page number and by id. The
 * single-post lookups store any returned post in postsById. Page loads return a cold Flow, and
 * collecting it sends each result through PostPageCollector, which fills postsByPage and
 * postsById. getPagedPosts replays a cached page before the fresh one, and reset clears every
 * cache.
 */
package app.blog3

import app.network.getSuccessOrNull
import app.network.result.ApiResult
import app.prefs.ResettableStore
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.blog.BlogPostList
import com.dorravex.model.api.blog.SortOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

// BlogPostRepository - fetches blog posts through BlogPostService and caches post pages
// and single posts by id.

class BlogPostRepository(
    private val blogsService: BlogPostService,
) : ResettableStore {
    /**
     * Filled by PostPageCollector each time a page flow is collected. getPagedPosts reads it to
     * decide whether to emit a cached list first.
     */
    val postsByPage = mutableMapOf<Int, List<BlogPost>>()
    val postsById   = mutableMapOf<String, BlogPost>()
    private val postLists   = mutableMapOf<Any, Any>()

    /**
     * Returns the post only when the service call yields one, and caches it by id. Otherwise the
     * caller gets null and the cache is left unchanged.
     */
    suspend fun getPostByHandle(storeId: String, handle: String): BlogPost? {
        val result = blogsService.fetchPostByHandle(storeId, handle).getSuccessOrNull() as BlogPost?
        result?.let { postsById[it.id ?: ""] = it }
        return result
    }

    suspend fun getPostById(postId: String): BlogPost? {
        val result = blogsService.fetchPostById(postId).getSuccessOrNull() as BlogPost?
        result?.let { postsById[it.id ?: ""] = it }
        return result
    }

    /**
     * Nothing is cached when this returns. The maps change only once the returned flow is
     * collected, and they change again on every later collection.
     */
    suspend fun loadPostPage(page: Int, sortOrder: SortOrder): Flow<List<BlogPost>?> {
        val flow = blogsService.fetchLatestPosts(page, sortOrder)
        val source = io.sentry.config.a_2.F(flow)
        val repository = this
        // Unwraps each result into its posts and caches them under this page
        return object : Flow<List<BlogPost>?> {
            override suspend fun collect(collector: FlowCollector<List<BlogPost>?>) {
                source.collect(PostPageCollector(collector, repository, page))
            }
        }
    }

    suspend fun fetchPostsPaged(collection: String?, tag: String, sortOrder: SortOrder, page: String): Flow<ApiResult<BlogPostList>> {
        val result = blogsService.fetchBlogPosts(collection, tag, page, sortOrder)
        return io.sentry.config.a_2.F(result)
    }

    suspend fun fetchPosts(collection: String?, tag: String, sortOrder: SortOrder, page: String): BlogPostList? {
        return blogsService.fetchBlogPosts(collection, tag, page, sortOrder).getSuccessOrNull()
    }

    suspend fun getPagedPosts(page: Int, sortOrder: SortOrder): Flow<List<BlogPost>?> {
        // For example, after page 2 has been collected once, a second call for page 2 emits the
        // stored list first, then the fresh list from the service.
        val cached = postsByPage[page]
        return if (cached != null) {
            // Cached posts are emitted first, followed by the fresh page
            loadPostPage(page, sortOrder).onStart { PostListEmitter(cached).invoke(this) }
        } else {
            loadPostPage(page, sortOrder)
        }
    }

    override fun reset() {
        postsByPage.clear()
        postsById.clear()
        postLists.clear()
    }
}
