/*
 * Immutable snapshot of the screen: loading flag and the loaded posts.
 */
package app.blog.categories

import com.dorravex.model.api.blog.BlogPost

data class ViewState(
    val isLoading: Boolean,
    val blogPosts: List<BlogPost>,
)
