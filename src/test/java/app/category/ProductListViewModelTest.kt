package app.category

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.filter2.FilterGroup2
import app.filter2.FilterType
import app.filter2.FilterValue2
import app.filter2.ProductFilterOptions
import app.product.paging.FilterOptionPages
import backend.TestStore
import backend.listPresenter
import backend.storeSeed
import backend.waitFor
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.KnownSortOrderId
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A product list screen (a category or a search) as ProductListViewModel pages it from the
 * backend stand-in, re-paged when the filter sheet changes the category's filters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductListViewModelTest {

    @get:Rule val store = TestStore().apply { config.cachedInfoConfig = InfoConfig(currencyCode = "GBP", useFiltersV2 = true) }
    private val filters get() = store.filterRepository

    /** The view model with the collaborators that the graph (SwitchingProvider's case 34) hands it. */
    private fun viewModel(store: TestStore = this.store) = with(store) {
        ProductListViewModel(
            config, productStateFactory, cartRepository, wishlist, filterRepository,
            productRepository, productsRepository, appPrefs, categoryRepository, analytics,
        )
    }

    @Test
    fun categoryListLoadsAndFollowsTheChosenFilters() {
        val viewModel = viewModel()
        var before = viewModel.pagedProducts.value

        viewModel.loadProducts(CategoryKey("shoes"))

        assertEquals(listOf("103", "104"), viewModel.nextList(before))
        waitFor { viewModel.uiState.value.category != null }
        assertEquals("cat-shoes", viewModel.uiState.value.category?.category?.id)

        // The filter sheet sets the category's filters (keyed by its id): the list is paged again.
        before = viewModel.pagedProducts.value
        filters.updateFilters("cat-shoes", ProductFilterOptions(listOf(
            FilterGroup2("venn_sort_order", "Sort by", FilterType.SINGLE,
                listOf(FilterValue2("Price high to low", FilterValueId.SortOrderId(KnownSortOrderId.PRICE_HIGH_TO_LOW), false))),
        )))
        assertEquals(listOf("104", "103"), viewModel.nextList(before))
    }

    /** Once the list's pages are in, the screen no longer reports loading. */
    @Test
    fun aLoadedListIsNoLongerLoading() {
        val viewModel = viewModel()
        viewModel.loadProducts(SearchQuery("summer", true))
        waitFor { !viewModel.uiState.value.isLoading }
        assertFalse(viewModel.uiState.value.isLoading)
    }

    /** Shoes with 23 more trainers (25, the store's pages hold 20): the list scrolled to its end loads the last 5. */
    @Test
    fun aCategoryListLoadsItsNextPageAtItsEnd() {
        val seed = storeSeed()
        val products = (seed["products"] as JsonArray).map { it as JsonObject }
        val copies = (1..23).map { JsonObject(products.first { it["id"] == JsonPrimitive("103") } + ("id" to JsonPrimitive("9$it"))) }
        val shoes = JsonObject((seed["categories"] as JsonArray)[1] as JsonObject + ("productIds" to JsonArray(listOf(JsonPrimitive("103"), JsonPrimitive("104")) + copies.map { it["id"]!! })))
        val big = TestStore(JsonObject(seed + ("products" to JsonArray(products + copies)) + ("categories" to JsonArray(listOf(shoes)))))
        big.config.cachedInfoConfig = store.config.cachedInfoConfig
        big.start()
        try {
            val viewModel = viewModel(big)
            val before = viewModel.pagedProducts.value
            viewModel.loadProducts(CategoryKey("shoes"))
            waitFor { viewModel.pagedProducts.value !== before }
            val presenter = listPresenter<FilterOptionPages>()
            val shown = viewModel.viewModelScope.launch { presenter.collectFrom(viewModel.pagedProducts.value) }
            waitFor { presenter.size > 0 }
            // The list scrolled to its last item asks for the next page.
            presenter[presenter.size - 1]
            waitFor { presenter.size > 1 }
            shown.cancel()
            assertEquals(25, presenter.snapshot().items.flatMap { it.pages }.flatMap { it.products }.size)
        } finally {
            big.stop()
        }
    }

    /** A search's first page is tracked, as a failed search when nothing matches. */
    @Test
    fun searchListsTheMatchesAndIsTracked() {
        val viewModel = viewModel()
        var before = viewModel.pagedProducts.value
        viewModel.loadProducts(SearchQuery("summer", true))
        assertEquals(listOf("101", "103"), viewModel.nextList(before))

        val other = viewModel()
        before = other.pagedProducts.value
        other.loadProducts(SearchQuery("velvet", true))
        assertEquals(emptyList<String>(), other.nextList(before))
        assertEquals(listOf("trackSearch summer", "trackSearchFailed velvet"), store.trackedSearches.toList())
    }

    /** With a wholesale tag set, a customer without it is shown the trainers' own price, not the seed's wholesale £45.00 for size 40. */
    @Test
    fun aCustomerWithoutTheWholesaleTagSeesTheRegularPrice() {
        store.config.cachedInfoConfig = store.config.cachedInfoConfig!!.copy(wholesaleTag = "wholesale")
        store.appPrefs.setCustomer(Customer(email = "ann@example.com", tags = listOf("retail")))
        val viewModel = viewModel()
        val before = viewModel.pagedProducts.value
        viewModel.loadProducts(CategoryKey("shoes"))
        waitFor { viewModel.pagedProducts.value !== before }

        // The list's cells read the product states.
        val presenter = listPresenter<ProductState>()
        val shown = viewModel.viewModelScope.launch { presenter.collectFrom(viewModel.productStates.first()) }
        waitFor { presenter.size > 0 }
        shown.cancel()
        assertEquals("£55.00", presenter.snapshot().items.first { it.id == "103" }.currentPrice.originalPrice)
    }
}

/**
 * Waits at most 30 s for the list to replace [before], then shows it as the screen's list
 * does and gives its products' ids.
 */
internal fun ProductListViewModel.nextList(before: PagingData<FilterOptionPages>): List<String> {
    waitFor { pagedProducts.value !== before }
    val presenter = listPresenter<FilterOptionPages>()
    // The pages are cached in the view model's scope, which runs on the main looper that waitFor turns.
    val shown = viewModelScope.launch { presenter.collectFrom(pagedProducts.value) }
    waitFor { presenter.size > 0 }
    shown.cancel()
    return presenter.snapshot().items.flatMap { it.pages }.flatMap { it.products }.map { it.id }
}
