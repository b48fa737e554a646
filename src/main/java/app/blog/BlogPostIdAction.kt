/*
 * Acts as a click callback: it casts the router to AppNavigator and opens the post by its id, or
 * by an empty id when absent.
 */
package app.blog

import app.navigation.Router
import app.navigation2.AppNavigator
import com.dorravex.model.api.blog.BlogPost

class BlogPostIdAction(val listener: Router, val post: BlogPost, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) { 0 -> (listener as AppNavigator).openBlogPost(post.id ?: ""); else -> (listener as AppNavigator).openBlogPost(post.id ?: "") }
    }
}
