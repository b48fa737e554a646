package app.product.paging

import android.app.Application
import app.filter2.ProductFilterOptions
import app.filter3.FilterRepository
import app.filter3.loadFilters
import backend.TestStore
import com.dorravex.model.api.Category
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The list screens' products as ProductsRepository pages them from the backend stand-in: a
 * search's results, and a category's list narrowed by the option chosen in one of its filter
 * groups (FilterRepository, as the filter sheet sets it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductsRepositoryTest {

    @get:Rule val store = TestStore().apply { config.cachedInfoConfig = InfoConfig(useFiltersV2 = true) }
    private val filters get() = store.filterRepository
    private val products get() = store.productsRepository

    private suspend fun ids(source: CategoryKey2) =
        products.flowFor(source).filterNotNull().first().pages.flatMap { it.products }.map { it.id }

    @Test
    fun searchListsTheMatchingProducts() = runBlocking {
        assertEquals(listOf("101", "103"), ids(SearchQuery("summer")))
    }

    @Test
    fun chosenFilterNarrowsTheCategoryList() = runBlocking {
        val category = CategoryKey(Category(id = "cat-all"))
        assertEquals(listOf("101", "102", "103", "104"), ids(category))

        val vendor = flow { loadFilters(filters, "cat-all", false) }.first().filterGroups.first { it.id == "vendor" }
        filters.updateFilters("cat-all", ProductFilterOptions(listOf(vendor.copy(values = vendor.values.filter { it.name == "Stride" }))))
        assertEquals(listOf("103", "104"), ids(category))
    }
}
