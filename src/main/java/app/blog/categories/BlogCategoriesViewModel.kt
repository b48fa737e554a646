/*
 * Loads blog posts from the repository once, when the view model is created, and exposes them as a
 * read-only state flow that starts in the loading state. Collection runs on the IO dispatcher
 * inside viewModelScope, so it stops when the view model is cleared.
 */
package app.blog.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravex.model.api.blog.SortOrder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.blog3.BlogPostRepository

@HiltViewModel
class BlogCategoriesViewModel @Inject constructor(
    private val blogsRepository: BlogPostRepository,
) : ViewModel() {

    private val state = MutableStateFlow(ViewState(isLoading = true, blogPosts = emptyList()))
    val stateFlow = state.asStateFlow()

    init {
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest drops the handling of an older emission when a newer one arrives.
            blogsRepository
                .getPagedPosts(
                    page = 10,
                    sortOrder = SortOrder.DESC,
                )
                .collectLatest { blogPosts ->
                    if (blogPosts != null) {
                        // Only non-null emissions reach here; a null keeps the previous state, so
                        // isLoading stays true until the first list arrives.
                        state.update { it.copy(isLoading = false, blogPosts = blogPosts) }
                    }
                }
        }
    }
}
