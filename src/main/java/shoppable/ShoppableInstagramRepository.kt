package shoppable

import app.network.ShoppableInstagramPost
import app.network.getSuccessOrNull

/**
 * The repository of shoppable Instagram posts that the app graph hands to InstagramPostFragment
 * and the Instagram feed's paging source. The post screen takes its image URL from its arguments;
 * the feed pages through [fetchPosts].
 */
class ShoppableInstagramRepository(private val service: ShoppableInstagramService) {
    /** One page of [username]'s posts of [type]; null when the request fails. */
    suspend fun fetchPosts(page: Int, username: String, type: String): List<ShoppableInstagramPost>? =
        service.fetchPosts(page, username, type).getSuccessOrNull()
}
