/*
 * Loads a blog post by slug and section for the splash screen, then shows it on the main thread,
 * or routes to the main screen when no post exists.
 */
package app.ui9

import com.dorravex.android.ui.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SplashActivity.loadSplashBlog(blogSlug: String, blogSection: String) {
    val post = blogsRepository.get().getPostByHandle(blogSlug, blogSection)
    if (post != null) {
        withContext(Dispatchers.Main) {
            postBlog(post)
        }
    } else {
        // Invalid blog
        router.navigateToMain()
    }
}
