/*
 * Builds the paged product flow for the given page size and caches it in the view model scope.
 * Each PagingData it emits goes into pagedProducts. start suspends for as long as the flow keeps
 * running.
 */
package app.category

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class PagingFlowStarter(
    private val pageSize: Int,
    private val viewModel: ProductListViewModel,
    private val pageSource: ProductPagingSource
) {
    suspend fun start() {
        pageSource.pagingFlow(pageSize)
            .cachedIn(viewModel.viewModelScope)
            .onEach {
                // This runs before each value is published, so isLoading turns false with the
                // first page.
                viewModel.mutableUiState.update {
                    it.copy(isLoading = false)
                }
            }
            .collect { pagingData ->
                viewModel.pagedProducts.value = pagingData
            }
    }
}
