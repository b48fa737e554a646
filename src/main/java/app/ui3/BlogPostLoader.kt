/*
 * Fetches the post for the fragment's key and passes it to BlogPostViewSetup on the main thread,
 * where view changes are allowed.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlogPostLoader(
    private val fragment: BlogPostFragment
) {

    suspend fun invoke(scope: CoroutineScope) {
        // The in-memory postsById map is checked first, and only a miss calls getPostById; if both
        // give null, nothing is set up and the loading views stay.
        val postId = fragment.blogsRepository.postsById[fragment.postKey.value as String] ?: fragment.blogsRepository.getPostById(fragment.postKey.value as String)
        postId?.let { post ->
            withContext(Dispatchers.Main) {
                BlogPostViewSetup(post, fragment).invoke(this)
            }
        }
    }
}
