/*
 * Builds a Pager over the view model's current paging source, caches its flow in viewModelScope
 * and passes each PagingData it emits to StateUpdateContinuation.
 */
package app.fragment

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest

class PagedPostsLoader(private val viewModel: ShopableViewModel) {
    suspend fun load() {
        val config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 4,
            enablePlaceholders = false,
            initialLoadSize = 10
        )
        val pager = Pager(
            config = config,
            pagingSourceFactory = { viewModel.currentPagingSource }
        )
        val cachedFlow = pager.flow.cachedIn(viewModel.viewModelScope)
        // collectLatest cancels handling of an older PagingData as soon as a newer one is emitted.
        cachedFlow.collectLatest(StateUpdateContinuation(viewModel, null) as suspend (PagingData<Any>) -> Unit)
    }

}
