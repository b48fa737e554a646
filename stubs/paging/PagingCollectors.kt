/*
 * Stands in for paging-compose's collectAsLazyPagingItems (androidx.paging.compose) under the
 * mangled path paging.PagingCollectors, called with the composer by hand (app/home/
 * ScreenContentLambda's product list): hands on to the real collectAsLazyPagingItems.
 */
package paging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

object PagingCollectors {
    /** flow.collectAsLazyPagingItems() */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> collect(flow: Flow<PagingData<T>>, composer: Composer): LazyPagingItems<T> =
        (collector as (Flow<PagingData<Any>>, Composer, Int) -> LazyPagingItems<Any>)(
            flow as Flow<PagingData<Any>>, composer, 0,
        ) as LazyPagingItems<T>

    private val collector: @Composable (Flow<PagingData<Any>>) -> LazyPagingItems<Any> =
        { it.collectAsLazyPagingItems() }
}
