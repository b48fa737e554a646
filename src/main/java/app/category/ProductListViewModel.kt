package app.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsRepository
import basket.BasketRepository
import category.CategoryRepository
import app.category.actions.BasketUpdatedAction
import app.category.actions.ShowVariationSelectorAction
import app.prefs.VennConfig
import app.prefs.VennSharedPreferences
import app.filter3.FilterRepository
import app.filter.model.FilterState
import app.paging.EmptyCachedEvent
import app.paging.PagingFlowState
import app.paging.StaticPageEvent
import app.wishlist.WishlistRepository
import com.dorravex.domain.product.AllProductsSource
import com.dorravex.domain.product.CategoryProductSource
import com.dorravex.domain.product.ProductIdsSource
import app.product.paging.ProductRepository
import com.dorravex.domain.product.ProductSkusSource
import com.dorravex.domain.product.ProductSource
import app.product.paging.ProductsRepository
import com.dorravex.domain.product.SearchProductSource
import com.dorravex.model.api.Category
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.ProductCardOrientation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.r8.Timber

/**
 * Drives a product list screen: resolves the list source, pages its products and exposes the
 * screen state.
 */
class ProductListViewModel(
    private val vennConfig: VennConfig,
    private val productStateMapper: ProductStateFactory,
    private val basketRepository: BasketRepository,
    private val wishlistRepository: WishlistRepository,
    private val filterOptionsService: FilterRepository,
    private val pagedProductsHelpers: ProductRepository,
    private val productsService: ProductsRepository,
    private val vennSharedPreferences: VennSharedPreferences,
    private val categoriesService: CategoryRepository,
    private val analyticsRepository: AnalyticsRepository,
) : ViewModel() {

    /**
     * searchContent starts null, and the count collector only copies an existing value, so counts
     * are dropped while it is null.
     */
    private val _uiState = MutableStateFlow(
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
    val uiState: StateFlow<SearchViewState> = _uiState

    /**
     * Holds an empty static page until the first paging flow arrives.
     */
    private val pagedProducts: MutableStateFlow<PagingFlowState> =
        MutableStateFlow(
            PagingFlowState(
                flowOf(StaticPageEvent(emptyList())),
                PagingFlowState.DEFAULT_UI_RECEIVER,
                PagingFlowState.DEFAULT_HINT_RECEIVER,
                EmptyCachedEvent,
            )
        )

    /**
     * Both collectors run in viewModelScope, so they outlive the coroutine that called this and
     * end only when the scope is cancelled.
     */
    private fun startPaging(pageSize: Int, source: ProductPagingSource) {
        viewModelScope.launch {
            source.queryFlow.collect { count ->
                _uiState.update { it.copy(searchContent = it.searchContent?.copy(searchCount = count)) }
            }
        }

        // The try only covers launching; exceptions thrown inside the launched coroutine are not
        // caught here.
        try {
            viewModelScope.launch {
                source.pagingFlow(pageSize).collect { pagedProducts.value = it }
            }
        } catch (e: Exception) {
            Timber.c(e)
        }
    }

    /**
     * Maps the requested list to a domain ProductSource; suspends for the category lookup.
     */
    private suspend fun resolveSource(purpose: ListSource): ProductSource = when (purpose) {
        is SearchListSource -> SearchProductSource(purpose.query)
        is CategoryListSource -> {
            val category = categoriesService.getCategory(purpose.categoryId)
            // With an empty handle, a Category built only from the requested id is used instead.
            if (category.handle.isNotEmpty()) {
                CategoryProductSource(category)
            } else {
                CategoryProductSource(Category(purpose.categoryId))
            }
        }
        is ProductsListSource -> when (purpose.type) {
            // Only a single identifier is requested per list.
            ProductIdentifierType.ID -> ProductIdsSource(listOf(purpose.value))
            ProductIdentifierType.SKU -> ProductSkusSource(listOf(purpose.value))
        }
        is AllProductsListSource -> AllProductsSource
    }

    fun loadProducts(purpose: ListSource) {
        try {
            viewModelScope.launch(Dispatchers.Default) {
                val pageSize = Int.MAX_VALUE
                val source = resolveSource(purpose)
                // Only category and search lists are filtered; every other source pages with
                // FilterState.EMPTY.
                if (source is CategoryProductSource || source is SearchProductSource) {
                    // Filters are keyed by the category id or the search query
                    val id = (source as? CategoryProductSource)?.category?.id
                        ?: (source as? SearchProductSource)?.query
                        ?: ""
                    // Each emitted FilterState builds a new paging source and calls startPaging
                    // again.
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
                    startPaging(
                        pageSize,
                        ProductPagingSource(
                            pagedProductsHelpers,
                            productsService,
                            vennConfig,
                            vennSharedPreferences,
                            source,
                            FilterState.EMPTY,
                            analyticsRepository,
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Timber.c(e)
        }

        // The source is resolved a second time here, so a category list looks up its category
        // twice.
        try {
            viewModelScope.launch(Dispatchers.Default) {
                val source = resolveSource(purpose)
                // Non-category lists set category to null.
                _uiState.update { it.copy(category = (source as? CategoryProductSource)?.category) }
            }
        } catch (e: Exception) {
            Timber.c(e)
        }
    }

    /**
     * A product with exactly one variation goes straight to the basket, and product must then be
     * non-null or the !! throws; any other count, including zero, opens the variation selector.
     */
    fun createBasketAction(productState: ProductState) = if (productState.variations.size == 1) {
        BasketUpdatedAction(
            basketRepository.addToBasket(productState.product!!, productState.variations.first().id)
        )
    } else {
        ShowVariationSelectorAction(productState.id)
    }

    /**
     * Passes the first variation id, or null when the product has no variations.
     */
    fun addToWishlist(productState: ProductState) {
        wishlistRepository.toggleItem(
            productState.id,
            productState.variations.firstOrNull()?.id
        )
    }
}
