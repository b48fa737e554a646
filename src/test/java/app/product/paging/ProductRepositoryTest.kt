package app.product.paging

import android.app.Application
import app.filter2.FilterGroup2
import app.filter2.FilterType
import app.filter2.FilterValue2
import app.filter2.ProductFilterOptions
import backend.TestStore
import com.dorravex.model.api.Category
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.KnownSortOrderId
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A category's product list, loaded page by page from the backend stand-in, narrowed by the chosen filters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductRepositoryTest {

    /**
     * useFiltersV2 is set on the cached config before the repository is taken from the store.
     */
    @get:Rule val store = TestStore().apply { config.cachedInfoConfig = InfoConfig(useFiltersV2 = true) }

    private fun repository() = store.productRepository

    /**
     * This builds a MULTI group whose values are named by each id's value(). A group given no ids
     * has no values.
     */
    private fun group(id: String, vararg values: FilterValueId) =
        FilterGroup2(id, id, FilterType.MULTI, values.map { FilterValue2(it.value(), it, false) })

    @Test
    fun categoryProductsLoadAndFiltersNarrowThem() = runBlocking {
        val repository = repository()
        val all = CategoryKey(Category(id = "cat-all"))

        // An empty cursor asks for the first page. With default options, all four products of
        // cat-all come back.
        val page = repository.fetchProducts(all, CursorKey(""), ProductFilterOptions.DEFAULT)
        assertEquals(listOf("101", "102", "103", "104"), page.products.map { it.id })

        val stride = ProductFilterOptions(listOf(
            group("vendor", FilterValueId.Other("Stride")),
            group("SortBy", FilterValueId.SortOrderId(KnownSortOrderId.PRICE_HIGH_TO_LOW)),
        ))
        val narrowed = repository.fetchProducts(all, CursorKey(""), stride)
        // The vendor filter keeps only 103 and 104, and the high-to-low price sort puts 104 first.
        assertEquals(listOf("104", "103"), narrowed.products.map { it.id })
    }

    /** The sort group never becomes a filter; with no sort chosen, RECOMMENDED is sent. */
    @Test
    fun filterQueryKeepsSortApart() {
        val options = ProductFilterOptions(listOf(
            group("SortBy", FilterValueId.SortOrderId(KnownSortOrderId.NEW)),
            group("tag", FilterValueId.Other("summer"), FilterValueId.Other("winter")),
            group("colour"),
        ))
        // The SortBy group is left out of the map, the tag values are joined by a comma, and the
        // empty colour group adds no entry.
        assertEquals(mapOf("tag" to "summer,winter"), options.toFilterMap())
        assertEquals("NEW", options.getSortOrderOrDefault())
        // With no SortBy group, "RECOMMENDED" is sent.
        assertEquals("RECOMMENDED", ProductFilterOptions(emptyList()).getSortOrderOrDefault())
    }
}
