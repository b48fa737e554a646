package app.blog3

import Bl.f_2
import Bl.t_2
import app.network.result.ApiResult
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.blog.BlogPostList
import com.dorravex.model.api.blog.SortOrder

/**
 * Each call returns its body wrapped in ApiResult, so callers check for Success before using the
 * data.
 */
interface BlogPostService {
    @f_2("shopify/blog-posts")
    suspend fun fetchLatestPosts(
        @t_2("limit") limit: Int,
        @t_2("sortOrder") sortOrder: SortOrder,
    ): ApiResult<List<BlogPost>>

    @f_2("shopify/blogs/v2/posts")
    suspend fun fetchBlogPosts(
        @t_2("blogId") blogId: String?,
        @t_2("tag") tag: String,
        @t_2("cursor") cursor: String,
        @t_2("sortOrder") sortOrder: SortOrder,
    ): ApiResult<BlogPostList>

    @f_2("shopify/blog-post")
    suspend fun fetchPostByHandle(
        @t_2("blogHandle") blogHandle: String,
        @t_2("articleHandle") articleHandle: String,
    ): ApiResult<BlogPost>

    @f_2("shopify/article")
    suspend fun fetchPostById(
        @t_2("articleId") articleId: String,
    ): ApiResult<BlogPost>
}
