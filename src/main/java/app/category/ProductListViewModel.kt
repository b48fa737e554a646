/*
 * Drives a product list screen. loadProducts turns a ListSource into a paging source and starts
 * paging, restarting it on each filter change for category and search sources. Each run writes its
 * pages into pagedProducts and its count strings into the UI state, and a second coroutine stores
 * the resolved category there. The basket, wishlist and quantity methods hand a ProductState's ids
 * to the repositories. pagingJob ties each run's two collectors together so that the next run can
 * cancel them.
 */
package app.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsRepository
import basket.BasketRepository
import category.CategoryRepository
import app.basket.events.BasketUpdated as BasketUpdatedAction
import app.basket2.ToVariationSelector as ShowVariationSelectorAction
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.filter3.FilterRepository
import app.filter2.ProductFilterOptions as FilterState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.flatMap
import androidx.paging.map
import app.product.paging.FilterOptionPages
import app.wishlist.WishlistRepository
import app.product.paging.ExposureSource
import app.product.paging.CategoryKey as CategoryProductSource
import app.product.paging.RecommendedProducts
import app.product.paging.ProductRepository
import app.product.paging.TrendingNowProducts
import app.product.paging.CategoryKey2 as ProductSource
import app.product.paging.ProductsRepository
import app.product.paging.SearchQuery as SearchProductSource
import com.dorravex.model.api.Category
import com.dorravex.model.api.Tag
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.ProductCardOrientation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class ProductListViewModel(
    val vennConfig: VennConfig,
    private val productStateMapper: ProductStateFactory,
    val basketRepository: BasketRepository,
    private val wishlistRepository: WishlistRepository,
    internal val filterOptionsService: FilterRepository,
    private val pagedProductsHelpers: ProductRepository,
    private val productsService: ProductsRepository,
    val vennSharedPreferences: VennSharedPreferences,
    private val categoriesService: CategoryRepository,
    internal val analyticsRepository: AnalyticsRepository,
) : ViewModel() {

    /**
     * The list starts out loading, untitled and unfiltered; the first emitted page clears
     * isLoading.
     */
    val mutableUiState = MutableStateFlow(
        SearchViewState(
            isLoading = true,
            title = "",
            category = null,
            orientation = ProductCardOrientation.VERTICAL,
            hasFiltersApplied = false,
            filterCount = 0,
            relatedCategories = listOf(),
            chosenCustomColumnSize = null,
            featuredContent = null,
            editorialContent = null,
            searchContent = null,
            basketTotalCount = null,
        )
    )
    val uiState: StateFlow<SearchViewState> = mutableUiState

    /**
     * Starts empty, so productStates emits an empty list before any page arrives; each paging
     * emission replaces the value.
     */
    val pagedProducts: MutableStateFlow<PagingData<FilterOptionPages>> =
        MutableStateFlow(PagingData.empty())

    /**
     * The paged products as the list's cells read them: each loaded page's products in order, as
     * product states, wishlisted where the wishlist holds them.
     */
    val productStates: Flow<PagingData<ProductState>> = pagedProducts.map { data ->
        data.flatMap { loaded -> loaded.pages.flatMap { it.products } }
            .map { productStateMapper.createProductState(it, wishlistRepository.containsProduct(it.id)) }
    }

    /**
     * Parent of the current run's count and page collectors; it is null until the first
     * startPaging call.
     */
    private var pagingJob: Job? = null

    /**
     * Both collectors run in viewModelScope, so they outlive the coroutine that called this and
     * end when the scope is cancelled or the next call replaces them.
     */
    private fun startPaging(pageSize: Int, source: ProductPagingSource) {
        // Stops the previous source's collectors, so that an old filter set's pages and counts no
        // longer overwrite the shared flows.
        pagingJob?.cancel()
        // The job is a child of the scope's job, so it ends with the scope, and cancelling it
        // leaves the scope running.
        val job = Job(viewModelScope.coroutineContext[Job])
        pagingJob = job
        viewModelScope.launch(job) {
            // searchCount changes only while searchContent is non-null, and the initial state has
            // it null.
            source.queryFlow.collect { count ->
                mutableUiState.update { it.copy(searchContent = it.searchContent?.copy(searchCount = count)) }
            }
        }

        try {
            // The pages are cached in the scope, so the list's view made anew (back from a product)
            // collects the same pages again.
            viewModelScope.launch(job) {
                // The cache lives in the scope plus the run's job, so cancelling the run drops the
                // cached pages.
                source.pagingFlow(pageSize).cachedIn(viewModelScope + job).collect { pagedProducts.value = it; mutableUiState.update { s -> s.copy(isLoading = false) } }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Resolving a category suspends on the repository lookup; every other case is built directly
     * from the ListSource.
     */
    internal suspend fun resolveSource(purpose: ListSource): ProductSource = when (purpose) {
        is SearchQuery -> SearchProductSource(purpose.searchQuery)
        is CategoryKey -> {
            val category = categoriesService.getCategory(purpose.categoryId)
            // A fetched category with an empty handle is replaced by a Category built from the
            // requested id alone.
            if (category.handle.isNotEmpty()) {
                CategoryProductSource(category)
            } else {
                CategoryProductSource(Category(purpose.categoryId))
            }
        }
        is NostoSlot -> when (purpose.type) {
            // A slot's tag, when it has one, narrows the products to that tag.
            NostoSlotType.RECOMMENDED -> RecommendedProducts(purpose.tag.takeIf { it.isNotEmpty() }?.let { listOf(Tag(value = it)) }.orEmpty())
            // Takes its tag the same way as RECOMMENDED: tag "x" gives listOf(Tag("x")), and an
            // empty tag gives no tags.
            NostoSlotType.TRENDING -> TrendingNowProducts(purpose.tag.takeIf { it.isNotEmpty() }?.let { listOf(Tag(value = it)) }.orEmpty())
        }
        // The search home lists the recently viewed products.
        SearchHome -> ExposureSource(emptyList())
    }

    /**
     * The paging coroutine and the category coroutine each resolve the source on their own, so the
     * two have no fixed order.
     */
    fun loadProducts(purpose: ListSource) {
        try {
            viewModelScope.launch(Dispatchers.Default) {
                // The same size goes to every startPaging call from this method.
                val pageSize = Int.MAX_VALUE
                val source = resolveSource(purpose)
                // Only category and search lists are filtered; every other source pages with
                // FilterState.DEFAULT.
                if (source is CategoryProductSource || source is SearchProductSource) {
                    // Filters are keyed by the category id or the search query
                    val id = (source as? CategoryProductSource)?.category?.id
                        ?: (source as? SearchProductSource)?.query
                        ?: ""
                    // collectLatest keeps this coroutine alive for as long as the filter flow
                    // runs, and each new filter set starts a fresh paging run.
                    filterOptionsService.getFilterFlow(id).collectLatest { filters ->
                        startPaging(
                            pageSize,
                            ProductPagingSource(
                                pagedProductsHelpers,
                                productsService,
                                vennConfig,
                                vennSharedPreferences,
                                source,
                                filters,
                                analyticsRepository,
                            )
                        )
                    }
                } else {
                    // Unfiltered sources are paged once; nothing here restarts them.
                    startPaging(
                        pageSize,
                        ProductPagingSource(
                            pagedProductsHelpers,
                            productsService,
                            vennConfig,
                            vennSharedPreferences,
                            source,
                            FilterState.DEFAULT,
                            analyticsRepository,
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        try {
            viewModelScope.launch(Dispatchers.Default) {
                val source = resolveSource(purpose)
                // category holds the resolved category source and is null for search, slot and
                // search home lists.
                mutableUiState.update { it.copy(category = source as? CategoryProductSource) }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * With exactly one variation, the product is added to the basket at once; zero or several
     * variations lead to the selector instead. product must be non-null when there is exactly one
     * variation.
     */
    fun createBasketAction(productState: ProductState) = if (productState.variations.size == 1) {
        BasketUpdatedAction(
            basketRepository.addToBasket(productState.product!!, productState.variations.first().id)
        )
    } else {
        ShowVariationSelectorAction(productState.id)
    }

    /**
     * Toggles the product with its first variation's id, or with null when it has no variations.
     */
    fun addToWishlist(productState: ProductState) {
        wishlistRepository.toggleItem(
            productState.id,
            productState.variations.firstOrNull()?.id
        )
    }

    /**
     * A product cell's quantity picker sets the product's basket quantity in its known variation,
     * with the product's note and the line's selling plan; a product with no known basket
     * variation is left alone.
     */
    fun onQuantityChanged(product: ProductState, quantity: Int) {
        val known = product.basketQuantity as? ProductQuantityState.Known ?: return
        // The quantity is passed as given, with no check for zero or negative values.
        basketRepository.updateQuantity(product.id, known.variationId, quantity, product.note, known.sellingPlanId)
    }
}
