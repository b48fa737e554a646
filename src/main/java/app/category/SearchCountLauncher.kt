/*
 * Collects the paging source's count flow and writes each count into the search header of the
 * shared UI state.
 */
package app.category

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class SearchCountLauncher(
    private val repository: ProductPagingSource,
    private val viewModel: ProductListViewModel
) {
    suspend fun launch() {
        repository.queryFlow.collectLatest { searchCount ->
            viewModel.mutableUiState.update {
                // A count is applied only when a search header with a non-empty query exists, so
                // category lists ignore counts. collectLatest drops a pending update when a newer
                // count arrives.
                if (it.searchContent != null && it.searchContent.searchQuery?.isNotEmpty() == true) {
                    it.copy(
                        searchContent = SearchPLPContent(
                            searchCount,
                            it.searchContent.searchQuery
                        )
                    )
                } else it
            }
        }
    }
}
