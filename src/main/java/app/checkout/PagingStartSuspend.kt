/*
 * Builds a Pager over the orders paging source and caches its pages in the view model's scope.
 * Each PagingData then goes through branch 0 of PagingCollectSuspend, and the result is collected
 * by a StateCollector.
 */
package app.checkout

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest
import app.filter.StateCollector

class PagingStartSuspend(
    val viewModel: PagingViewModel,
    ) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Pages hold 10 items and the first load is also 10. The next load starts once the reader
        // is within 4 items of the loaded edge.
        val config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 4,
            enablePlaceholders = false,
            initialLoadSize = 10
        )
        val factory = OrdersScreenLambda(viewModel, 0) as () -> PagingSource<Any, Any>
        val refresher = Pager(
            config,
            pagingSourceFactory = factory
        )
        val scope = viewModel.viewModelScope
        // transformLatest cancels the mapping of an older PagingData as soon as a newer one
        // arrives.
        val source =
            refresher.flow.cachedIn(scope).transformLatest(
                PagingCollectSuspend(0, viewModel) as suspend FlowCollector<Any?>.(PagingData<*>) -> Unit
            )
        val collector = StateCollector(viewModel, 1)
        source.collect(collector)
    }
}
