/*
 * Declares the Retrofit endpoints for blog posts, and each suspend method returns an ApiResult
 * wrapping the decoded body. The repository uses fetchLatestPosts for numbered pages and
 * fetchBlogPosts for cursor-based lists filtered by blog and tag. The two single-post lookups
 * search by handle or by article id.
 */
package app.blog3

import retrofit2.http.GET
import retrofit2.http.Query
import app.network.result.ApiResult
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.blog.BlogPostList
import com.dorravex.model.api.blog.SortOrder

interface BlogPostService {
    @GET("shopify/blog-posts")
    suspend fun fetchLatestPosts(
        @Query("limit") limit: Int,
        @Query("sortOrder") sortOrder: SortOrder,
    ): ApiResult<List<BlogPost>>

    /**
     * Retrofit omits a null blogId from the query, so the list is not limited to one blog.
     */
    @GET("shopify/blogs/v2/posts")
    suspend fun fetchBlogPosts(
        @Query("blogId") blogId: String?,
        @Query("tag") tag: String,
        @Query("cursor") cursor: String,
        @Query("sortOrder") sortOrder: SortOrder,
    ): ApiResult<BlogPostList>

    @GET("shopify/blog-post")
    suspend fun fetchPostByHandle(
        @Query("blogHandle") blogHandle: String,
        @Query("articleHandle") articleHandle: String,
    ): ApiResult<BlogPost>

    @GET("shopify/article")
    suspend fun fetchPostById(
        @Query("articleId") articleId: String,
    ): ApiResult<BlogPost>
}
