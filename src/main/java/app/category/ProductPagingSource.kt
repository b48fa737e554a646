/*
 * Supplies product pages to Jetpack Paging for a single CategoryKey2 source. load runs fetchPage
 * on the IO dispatcher, wraps its one FilterOptionPages result as a Page, and turns the last
 * page's next cursor into the next key. fetchPage picks the fetch by the kind of key. Recently
 * viewed, trending and recommended keys give one page with no cursor, while category and search
 * keys page through pagedProductsHelpers. initialKey gives the starting key, which both
 * getRefreshKey and the pageKey fallback use. pagingFlow reuses this source until it is
 * invalidated, then builds a fresh one with the same dependencies and pageSize.
 */
package app.category

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.analytics.AnalyticsRepository
import app.config2.InfoConfigRepository
import app.filter2.ProductFilterOptions
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.product.paging.CategoryKey
import app.product.paging.CategoryKey2
import app.product.paging.CursorKey
import app.product.paging.ExposureSource
import app.product.paging.FilterOptionPages
import app.product.paging.LoadStrategy
import app.product.paging.OffsetKey
import app.product.paging.ProductPage
import app.product.paging.ProductRepository
import app.product.paging.ProductsRepository
import app.product.paging.RecommendedProducts
import app.product.paging.SearchQuery
import app.product.paging.TrendingNowProducts
import app.repository.AppPrefs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class ProductPagingSource(
    private val pagedProductsHelpers: ProductRepository,
    private val productsService: ProductsRepository,
    private val vennConfig: VennConfig,
    private val vennSharedPreferences: VennSharedPreferences,
    val source: CategoryKey2,
    private val filter: ProductFilterOptions,
    private val analytics: AnalyticsRepository
) : PagingSource<LoadStrategy, FilterOptionPages>() {

    /**
     * load switches to this dispatcher, so every fetch runs off the collector's thread.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * This is passed only to the recently viewed fetch, not to the Pager config. pagingFlow copies
     * it onto replacement sources so they keep the same value.
     */
    var pageSize = 10
    val queryFlow = MutableStateFlow("")
    /**
     * This is the fallback key when LoadParams carries none, as on the first load. load also
     * checks it to decide whether a numeric cursor becomes an OffsetKey.
     */
    private var pageKey: LoadStrategy? = initialKey(vennConfig, source)

    /**
     * The PagingState is ignored, so a refresh always restarts from the first page rather than
     * near the last viewed position.
     */
    override fun getRefreshKey(state: PagingState<LoadStrategy, FilterOptionPages>): LoadStrategy? {
        return initialKey(vennConfig, source)
    }

    // Uses the current page key when none is given; returns null when neither is set.
    suspend fun fetchPage(
        key: CategoryKey2,
        filter: ProductFilterOptions,
        pageKey: LoadStrategy?
    ): FilterOptionPages? {
        return try {
            val loadStrategy = pageKey ?: this.pageKey ?: return null
            when(key) {
                is ExposureSource -> {
                    // The cast assumes the preferences object is an AppPrefs. Any other type
                    // throws, and the generic catch below turns that into an empty result.
                    val recentsMap = (vennSharedPreferences as AppPrefs).getRecentlyViewed()
                    val productPages = productsService.loadMissingProducts(recentsMap, pageSize)
                    // A null cursor makes load return a null nextKey, so recently viewed products
                    // end paging after this one page.
                    FilterOptionPages(
                        filterOptions = filter, listOf(
                            ProductPage(
                                loadStrategy,
                                products = productPages,
                                nextPageCursor = null
                            )
                        ), searchTotalProducts = null
                    )
                }
                is TrendingNowProducts -> {
                    // Trending results form a single page, so nextPageCursor is null.
                    val nowRepo = productsService.getTrendingNowProducts(key)
                    FilterOptionPages(
                        filterOptions = filter, listOf(

                            ProductPage(
                                loadStrategy,
                                products = nowRepo.products,
                                nextPageCursor = null
                            )
                        ), searchTotalProducts = null
                    )
                }
                is RecommendedProducts -> {
                    // Recommended results form a single page, so nextPageCursor is null.
                    val recRepo = productsService.getRecommendedProducts(key)

                    FilterOptionPages(
                        filterOptions = filter, listOf(

                            ProductPage(
                                loadStrategy,
                                products = recRepo.products,
                                nextPageCursor = null
                            )
                        ), searchTotalProducts = null
                    )

                }
                is CategoryKey -> {
                    // The repository's nextCursor flows through to load, which turns it into the
                    // key for the following page.
                    val result = pagedProductsHelpers.fetchProducts(
                        key = key,
                        load = loadStrategy,
                        filterOptions = filter
                    )
                    FilterOptionPages(
                        filterOptions = filter, listOf(
                            ProductPage(
                                loadStrategy,
                                products = result.products,
                                nextPageCursor = result.nextCursor
                            )
                        ), searchTotalProducts = null
                    )
                }
                is SearchQuery -> {
                    val result = pagedProductsHelpers.fetchProducts(
                        key = key,
                        load = loadStrategy,
                        filterOptions = filter
                    )
                    // Search analytics fire only for the first page: offset 0 in page-based mode
                    // or an empty cursor otherwise. For example, a load with OffsetKey(20) records
                    // nothing.
                    val isStartOfResults =
                        ((loadStrategy is OffsetKey && loadStrategy.offset == 0) || (loadStrategy is CursorKey && loadStrategy.value == ""))
                    if (isStartOfResults) {
                        if (result.products.isEmpty()) {
                            // An empty first page counts as a failed search. Later empty pages are
                            // not reported.
                            analytics.trackSearchFailed(key.query)
                        } else {
                            analytics.trackSearch(key.query)
                        }
                    }

                    // Only search results carry a total product count; every other branch passes
                    // null.
                    FilterOptionPages(
                        filterOptions = filter, listOf(
                            ProductPage(
                                loadStrategy,
                                products = result.products,
                                nextPageCursor = result.nextCursor
                            )
                        ), searchTotalProducts = result.totalProducts
                    )
                }
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of being
            // swallowed into an empty page by the catch below.
            throw e
        } catch (e: Exception) {
            // Any other exception is logged and turned into an empty page list with the filter kept, not
            // a LoadResult.Error. Callers see an empty result rather than an error state.
            Timber.e(e)
            FilterOptionPages(filter, listOf(), null)
        }
    }


    /**
     * The pages of this source. Pages and the first load are capped at 10 products; Int.MAX_VALUE
     * means no limit on the products held, with a prefetch distance of 4 instead of 1.
     */
    fun pagingFlow(pageSize: Int): Flow<PagingData<FilterOptionPages>> =
        Pager(
            config = PagingConfig(
                pageSize = minOf(pageSize, 10),
                prefetchDistance = if (pageSize == Int.MAX_VALUE) 4 else 1,
                initialLoadSize = minOf(pageSize, 10),
                maxSize = maxOf(pageSize, minOf(pageSize, 10) + 2 * (if (pageSize == Int.MAX_VALUE) 4 else 1))
            ),
            pagingSourceFactory = {
                if (!invalid) this
                else ProductPagingSource(
                    pagedProductsHelpers, productsService, vennConfig, vennSharedPreferences,
                    source, filter, analytics
                ).also { it.pageSize = this.pageSize }
            }
        ).flow

    override suspend fun load(params: LoadParams<LoadStrategy>): LoadResult<LoadStrategy, FilterOptionPages> {
        val pages = withContext(ioDispatcher) {
            // params.key is null on the initial load, so fetchPage falls back to pageKey.
            val result = fetchPage(source, filter, params.key)
            // The last page's next cursor gives the next key (a number is an offset where the source
            // pages by offset); a page without one ends paging.
            val next = result?.pages?.lastOrNull()?.nextCursorOrNull()
            // prevKey is always null, so paging only moves forward, and listOfNotNull makes a null
            // fetch result an empty data list. For the next key, a cursor "20" becomes
            // OffsetKey(20) when the current key is an OffsetKey. The same "20" under a CursorKey
            // stays CursorKey("20"), and "abc" always becomes CursorKey("abc").
            LoadResult.Page<LoadStrategy, FilterOptionPages>(
                data = listOfNotNull(result),
                prevKey = null,
                nextKey = next?.let { if (it.toIntOrNull() != null && (params.key ?: pageKey) is OffsetKey) OffsetKey(it.toInt()) else CursorKey(it) }
            )
        }
        return pages
    }

    companion object {
        /**
         * The casts assume the config object is an InfoConfigRepository. A non-search source
         * always starts from an empty cursor, whatever the config says.
         */
        private fun initialKey(vennConfig: VennConfig, source: CategoryKey2): LoadStrategy {
            return if ((vennConfig as InfoConfigRepository).getInfoConfig().usePageBasedSearch && source is SearchQuery) {
                // Page-based search starts at offset 0, which fetchPage also treats as the start
                // of results for analytics.
                OffsetKey(0)
            } else {
                // An empty cursor marks the first page; fetchPage's search branch tracks the query
                // on it.
                CursorKey("")
            }
        }
    }
}
