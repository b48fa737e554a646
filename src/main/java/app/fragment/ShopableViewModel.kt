/*
 * Holds the screen state as a flow that starts in loading with no paged posts, plus the paging
 * source the pager reads.
 */
package app.fragment

import androidx.lifecycle.ViewModel
import shoppable.ShoppableInstagramRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ShopableViewModel(val shopableInstagramRepository: ShoppableInstagramRepository) : ViewModel() {

    val mutableUiState = MutableStateFlow(
        ViewState(
            isLoading = true,
            blogPostsPaged = null
        )
    )
    val uiState: StateFlow<ViewState> = mutableUiState.asStateFlow()

    /**
     * Must be assigned before the pager first asks for a source, or reading it throws.
     */
    lateinit var currentPagingSource: ShopablePagingSource

}
