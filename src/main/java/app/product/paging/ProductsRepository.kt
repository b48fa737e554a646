/*
 * Caches paged product lists per source key and filter options, and resolves product ids or
 * handles against that cache before calling the network. flowFor watches a source's filter
 * options, triggers refresh when no pages exist for the current options, and emits the matching
 * FilterOptionPages from cacheState. refresh holds sessionLock while it reads the current filter
 * options, loads the next page through loadPage and appends it into cacheState. loadPage picks an
 * offset or cursor key from the last cached page and dispatches on the source type. reset empties
 * both cacheState and productCache.
 */
package app.product.paging

import app.bridge.ServiceHolder
import app.cache2.ProductIdCache
import app.cache2.SessionResultCache
import app.config2.InfoConfigRepository
import app.filter2.ProductFilterOptions
import app.filter3.FilterRepository
import app.network.getSuccessOrNull
import app.prefs.ResettableStore
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.repository.AppPrefs
import barcode.render.DispatcherProvider
import com.dorravex.model.api.product.PagedProducts
import com.dorravex.model.api.product.Product
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ProductsRepository(
    private val filterOptionsServiceV2: FilterRepository,
    private val pagedProductsHelpers: ProductRepository,
    internal val vennEndpoint: ServiceHolder,
    private val dispatcherProvider: DispatcherProvider,
    private val vennConfig: VennConfig,
    private val vennSharedPreferences: VennSharedPreferences,
    internal val productRecommendationsService: ProductIdCache,
    private val mostBoughtProductsService: SessionResultCache
) : ResettableStore {

    /**
     * Per source, one FilterOptionPages per distinct filter options; pages inside each are
     * appended in load order, so the last page carries the cursor for the next load.
     */
    internal val cacheState = MutableStateFlow<Map<CategoryKey2, List<FilterOptionPages>>>(emptyMap())

    /**
     * Products obtained outside paged results, via cacheProducts or handle lookups;
     * CopyOnWriteArraySet lets filterProducts iterate while other coroutines add.
     */
    internal val productCache = CopyOnWriteArraySet<Product>()

    /**
     * Serializes refresh so two concurrent loads wait in turn and the second reads the page list
     * the first one updated, instead of the same last page.
     */
    internal val sessionLock = Mutex()

    /**
     * Clears the paged and standalone caches together, so filterProducts finds nothing until new
     * loads arrive.
     */
    override fun reset() {
        cacheState.value = emptyMap()
        productCache.clear()
    }

    fun cacheProducts(productsToCache: List<Product>) {
        productCache.addAll(productsToCache)
    }

    // Loads the page following the last cached one for the given filter options; null when there is nothing to load
    internal suspend fun loadPage(source: CategoryKey2, filterOptions: ProductFilterOptions): FilterOptionPages? {
        // Only the page list stored for these exact filter options counts; other options under the
        // same source keep separate lists.
        val lastPage = cacheState.value[source]
            ?.firstOrNull { it.filterOptions == filterOptions }
            ?.pages?.lastOrNull()
        // The previous page's next cursor decides the key: cursor "40" becomes OffsetKey(40) when
        // the source uses offset paging, while a non-numeric cursor or a cursor-based source keeps
        // CursorKey. No next cursor yields null.
        val nextStrategy = if (lastPage != null) {
            lastPage.nextCursorOrNull()?.let {
                val offset = it.toIntOrNull()
                if (offset != null && pageStrategy(vennConfig, source) is OffsetKey) {
                    OffsetKey(offset)
                } else {
                    CursorKey(it)
                }
            }
        } else {
            // No pages yet, so paging starts from the source's initial key, OffsetKey(0) or an
            // empty CursorKey.
            pageStrategy(vennConfig, source)
        }
        // Null means the last page had no next cursor, so refresh adds nothing.
        if (nextStrategy == null) return null
        return try {
            when (source) {
                is ExposureSource -> {
                    // Smart-casts the preferences so recentlyViewed is reachable; a different
                    // implementation throws ClassCastException, which the catch below turns into
                    // null.
                    vennSharedPreferences as AppPrefs
                    val relatedItems = vennSharedPreferences.recentlyViewed
                    // Exposure, trending and recommended sources each yield one page with a null
                    // cursor, so the next loadPage for the same options returns null and paging
                    // stops after one page.
                    FilterOptionPages(
                        filterOptions,
                        listOf(ProductPage(key = nextStrategy, products = loadMissingProducts(relatedItems, 20), nextPageCursor = null)),
                        null
                    )
                }
                is TrendingNowProducts -> {
                    val pagedProducts = getTrendingNowProducts(source)
                    FilterOptionPages(
                        filterOptions,
                        listOf(ProductPage(key = nextStrategy, products = pagedProducts.products, nextPageCursor = null)),
                        null
                    )
                }
                is RecommendedProducts -> {
                    val pagedProducts = getRecommendedProducts(source)
                    FilterOptionPages(
                        filterOptions,
                        listOf(ProductPage(key = nextStrategy, products = pagedProducts.products, nextPageCursor = null)),
                        null
                    )
                }
                is CategoryKey -> {
                    // The returned nextCursor becomes the last page's cursor and drives the
                    // following loadPage.
                    val pagedProducts = pagedProductsHelpers.fetchProducts(source, nextStrategy, filterOptions)
                    FilterOptionPages(
                        filterOptions,
                        listOf(ProductPage(key = nextStrategy, products = pagedProducts.products, nextPageCursor = pagedProducts.nextCursor)),
                        null
                    )
                }
                // A search pages like a category; ProductRepository sends it as a query.
                else -> {
                    val pagedProducts = pagedProductsHelpers.fetchProducts(source, nextStrategy, filterOptions)
                    FilterOptionPages(
                        filterOptions,
                        listOf(ProductPage(key = nextStrategy, products = pagedProducts.products, nextPageCursor = pagedProducts.nextCursor)),
                        null
                    )
                }
            }
        } catch (e: Exception) {
            // Cancellation propagates. Any other failure stores nothing, so refresh leaves the cache
            // untouched and a later loadPage tries the same page again.
            if (e is CancellationException) throw e
            null
        }
    }

    /**
     * The trending products of the source's tags as one page (the ten most bought without tags).
     */
    suspend fun getTrendingNowProducts(source: TrendingNowProducts): PagedProducts = coroutineScope {
        // Cached results are reused before anything is loaded
        val products = if (source.tags.isEmpty()) {
            // Without tags the cache is keyed by the limit 10 alone; with tags by a key built from
            // the limit and the tag values.
            mostBoughtProductsService.intKeyedCache[10] ?: mostBoughtProductsService.loadIdsById(10)
        } else {
            val tags = source.tags.map { it.value }
            val key = SessionResultCache.buildCacheKey(10, tags)
            mostBoughtProductsService.stringKeyedCache[key] ?: mostBoughtProductsService.loadIdsByKey(tags, 10)
        }
        // Ids are resolved from the caches first, fetching only the ones not found.
        PagedProducts(loadMissingProducts(products, 20), null)
    }

    /**
     * The recommended products of the source's tags as one page.
     */
    suspend fun getRecommendedProducts(source: RecommendedProducts): PagedProducts = coroutineScope {
        // As for trending, without tags the ids come from the limit-only query.
        val ids = if (source.tags.isEmpty()) {
            productRecommendationsService.getItemIds(10)
        } else {
            productRecommendationsService.getListings(source.tags.map { it.value }, 10)
        }
        PagedProducts(loadMissingProducts(ids, 20), null)
    }

    suspend fun refresh(source: CategoryKey2) {
        // Runs on the IO dispatcher and under sessionLock, so refreshes for all sources are
        // serialized.
        withContext(dispatcherProvider.io) {
            sessionLock.withLock {
                // Takes the first emission of the filter flow, i.e. the options current at this
                // moment.
                val filterOptions = createSource(source).first()
                // A null result, from the end of the list or a failed load, returns without
                // touching cacheState.
                val newPages = loadPage(source, filterOptions) ?: return@withLock
                cacheState.update { currentState ->
                    val filters = currentState[source].orEmpty()
                    val filterOptionsIndex = filters.indexOfFirst { it.filterOptions == filterOptions }
                    // Known options get the new page appended, so pages [p1, p2] become [p1, p2,
                    // p3]; unknown options get a new FilterOptionPages added after the others.
                    val updatedFilters = if (filterOptionsIndex >= 0) {
                        filters.mapIndexed { index, filterOptionPages ->
                            if (index == filterOptionsIndex) {
                                filterOptionPages.copy(pages = filterOptionPages.pages + newPages.pages)
                            } else {
                                filterOptionPages
                            }
                        }
                    } else {
                        filters + newPages
                    }
                    // Map plus replaces only this source's entry, leaving other sources' lists
                    // intact.
                    currentState + (source to updatedFilters)
                }
            }
        }
    }

    /**
     * When every requested id is cached, the cached products are returned in cache order.
     * Otherwise ids are resolved one by one in request order, from the cache or through fetchItem,
     * and ids for which nothing comes back are dropped. Duplicate ids make the sizes differ, so
     * the per-id path runs and keeps the duplicates.
     */
    suspend fun loadMissingProducts(products: List<String>, chunkSize: Int?): List<Product> {
        val filteredProducts = filterProducts { product -> products.any { it == product.id } }
        if (filteredProducts.size != products.size) {
            // A null chunkSize falls back to 20.
            val pageSize = chunkSize ?: 20
            return coroutineScope {
                products.chunked(pageSize).flatMap { page ->
                    page.mapNotNull { previous ->
                        val product = filterProducts { it.id == previous }
                        if (product.isNotEmpty()) {
                            // filterProducts already removes duplicate ids, so this is the single
                            // match.
                            product.last()
                        } else {
                            vennEndpoint.fetchItem(previous)
                        }
                    }
                }
            }
        } else {
            return filteredProducts
        }
    }

    suspend fun getProductsByHandles(handles: ArrayList<String>): MutableList<Product> {
        val filteredProducts = filterProducts { it.getHandle() in handles }
        // The network is called only when some handle is missing from the caches; its response is
        // then added to productCache and used in place of the cached matches.
        val products = if (filteredProducts.size != handles.size) {
            vennEndpoint.value.getProductsByHandles(handles.joinToString(","))
                .getSuccessOrNull().orEmpty().also { productCache.addAll(it) }
        } else {
            filteredProducts
        }
        // Output follows the order of handles, and handles with no matching product are dropped.
        return handles.mapNotNullTo(ArrayList()) { handle ->
            products.find { it.getHandle() == handle }
        }
    }

    /**
     * Scans every page of every source, then productCache, keeping the first product per id, so
     * paged entries win over productCache ones.
     */
    fun filterProducts(predicate: (Product) -> Boolean) =
        cacheState.value.values
            .flatten()
            .flatMap { it.pages }
            .flatMap { it.products }
            .asSequence()
            .plus(productCache)
            .distinctBy { it.id }
            .filter(predicate)
            .toList()

    private fun pageStrategy(vennConfig: VennConfig, source: CategoryKey2): LoadStrategy {
        val appConfig = (vennConfig as InfoConfigRepository).infoConfig
        // Offset paging is chosen only for a search when page-based search is on and filters v2 is
        // explicitly false; a null flag selects cursor paging.
        val lazySearchKey = appConfig.usePageBasedSearch == true && source is SearchQuery && appConfig.useFiltersV2 == false
        return if (lazySearchKey) OffsetKey(0) else CursorKey("")
    }

    /**
     * Category and search sources follow their live filter options; every other source gets one
     * DEFAULT emission.
     */
    internal fun createSource(source: CategoryKey2): Flow<ProductFilterOptions> =
        when (source) {
            is CategoryKey -> filterOptionsServiceV2.getFilterFlow(source.category.id)
            is SearchQuery -> filterOptionsServiceV2.getFilterFlow(source.query)
            else -> flow { emit(ProductFilterOptions.DEFAULT) }
        }

    fun flowFor(source: CategoryKey2): Flow<FilterOptionPages?> {
        val filterOptionsFlow = createSource(source)
            .onEach {
                // Each emission whose options have no cached pages runs refresh before the value
                // reaches combine, so changing the options loads their first page.
                val offsetKeys = cacheState.value[source]
                if (offsetKeys.orEmpty().none { f -> f.filterOptions == it }) {
                    refresh(source)
                }
            }
        // Emits the pages for the latest options, or null until refresh has stored them.
        return combine(cacheState, filterOptionsFlow) { state, filterOptions ->
            state[source]?.find { it.filterOptions == filterOptions }
        }
            .flowOn(dispatcherProvider.io)
            .onStart { if (source is SearchQuery && cacheState.value[source] == null) refresh(source) }
    }
}
