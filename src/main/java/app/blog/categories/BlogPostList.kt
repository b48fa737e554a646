package app.blog.categories

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.blog.BlogCard
import com.dorravex.model.theme.blog.BlogTheme

/**
 * The body of the blog categories screen (BlogCategoryContent's Scaffold): a progress indicator
 * while [viewState] is loading, then the posts, one [BlogCard] each in the blog [theme], opened
 * through the fragment's router (no card is drawn before the router is set).
 */
@Composable
fun Content(
    theme: BlogTheme,
    viewState: ViewState,
    fragment: BlogCategoriesFragment,
) {
    if (viewState.isLoading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }
    val router = fragment.router ?: return
    LazyColumn(Modifier.fillMaxSize()) {
        items(viewState.blogPosts) { post ->
            BlogCard(1f, post, theme, router)
        }
    }
}
