package app.category

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class PagingFlowStarter(
    private val pageSize: Int,
    private val viewModel: ProductListViewModel,
    private val pageSource: ProductPagingSource
) {
    suspend fun start() {
        // Pages and initial load are capped at 10; e.g. pageSize 30 gives 10-item pages, prefetch
        // 1, at most 30 held. Int.MAX_VALUE means unbounded, with prefetch 4.
        Pager(
            config = PagingConfig(
                pageSize = minOf(pageSize, 10),
                prefetchDistance = if (pageSize == Int.MAX_VALUE) 4 else 1,
                initialLoadSize = minOf(pageSize, 10),
                maxSize = pageSize
            ),
            pagingSourceFactory = { pageSource }
        ).flow
            .cachedIn(viewModel.viewModelScope)
            .onEach {
                // Each emission clears the loading flags.
                viewModel.mutableUiState.update {
                    it.copy(
                        isRefreshing = false,
                        isFullScreenLoading = false
                    )
                }
            }
            .collect { pagingData ->
                viewModel.mutableUiState.update {
                    it.copy(items = pagingData)
                }
            }
    }
}
