package shoppable

import app.network.ShoppableInstagramPost
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The store backend's shoppable Instagram feed: one page of an account's posts, each with the
 * product links tagged on its image. The body comes wrapped in ApiResult, like the blog service's.
 */
interface ShoppableInstagramService {
    @GET("shopify/instagram/posts")
    suspend fun fetchPosts(
        @Query("page") page: Int,
        @Query("username") username: String,
        @Query("type") type: String,
    ): ApiResult<List<ShoppableInstagramPost>>
}
