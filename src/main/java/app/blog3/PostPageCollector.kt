package app.blog3

import app.network.result.ApiResult
import app.network.result.Success
import com.dorravex.model.api.blog.BlogPost
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// PostPageCollector - collector with two modes. Type 0 unwraps ApiResult<List<BlogPost>> emissions
// into List<BlogPost>? and updates the repository's postsByPage/postsById caches as a side effect.
// Type 1 skips values until the shared counter reaches [page], then forwards them unchanged.

class PostPageCollector : FlowCollector<Any?> {

    private val downstream: FlowCollector<Any?>
    private val page: Int
    private val type: Int

    // type=0: repository, type=1: skip counter
    private val target: Any

    /**
     * The cast is unchecked, but this mode only ever emits List<BlogPost>? or null, which matches
     * the downstream type.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(downstream: FlowCollector<List<BlogPost>?>, repository: BlogPostRepository, page: Int) {
        this.type = 0
        this.target = repository
        this.downstream = downstream as FlowCollector<Any?>
        this.page = page
    }

    constructor(counter: Ref.IntRef, page: Int, downstream: FlowCollector<Any?>) {
        this.type = 1
        this.target = counter
        this.page = page
        this.downstream = downstream
    }

    override suspend fun emit(value: Any?) {
        if (type == 0) {
            // Repository caching path
            val repository = target as BlogPostRepository
            val apiResult = value as ApiResult<*>?
            var result: List<BlogPost>? = null
            // Null or non-Success results are not dropped: null is emitted downstream, so
            // collectors see one value per upstream emission.
            if (apiResult is Success<*>) {
                @Suppress("UNCHECKED_CAST")
                val posts = apiResult.data as List<BlogPost>?
                if (posts != null) {
                    repository.postsByPage[page] = posts
                    for (post in posts) {
                        // Posts with a null id share one key, so only the last such post is kept.
                        repository.postsById[post.id ?: ""] = post
                    }
                }
                result = posts
            }
            downstream.emit(result)
        } else {
            // Skip path: values are dropped until the counter reaches page
            val counter = target as Ref.IntRef
            val skipped = counter.element

            // The counter is shared and stops increasing once it reaches page. With page=2, the
            // first two values are dropped (0→1→2) and every later value is forwarded.
            if (skipped >= page) {
                downstream.emit(value)
            } else {
                counter.element = skipped + 1
            }
        }
    }
}
