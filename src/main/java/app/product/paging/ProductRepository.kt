/*
 * Loads product pages from the service holder, picking a backend call from the key kind (search or
 * category) and the load strategy (offset or cursor). fetchProducts tests its cases in order and
 * returns at the first match. Category cursor loads go to postEvent when the info config's
 * useFiltersV2 is true. When it is false and the filters differ from DEFAULT, they go to
 * fetchFilteredProducts, and in every other case to sendRequest. fetchFilteredProducts builds the
 * sort and a tag query string from the filter options. Most paths take the next cursor from the
 * last product's shopifyCursor.
 */
package app.product.paging

import app.config2.InfoConfigRepository
import app.bridge.ServiceHolder
import app.filter2.ProductFilterOptions
import app.prefs.VennConfig
import com.dorravex.model.api.Tag
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.SortBy
import com.dorravex.model.api.product.PagedProducts
import com.dorravex.model.api.product.Product

class ProductRepository(
    private val vennEndPoint: ServiceHolder,
    private val vennConfig: VennConfig
) {

    /**
     * Loads one page for a category with non-default filters; a null result from the service
     * becomes an empty list.
     */
    private suspend fun fetchFilteredProducts(
        category: CategoryKey,
        filterOptions: ProductFilterOptions,
        key: CursorKey,
    ): List<Product> {
        // Only the first value of the first filter group is read as the sort choice; if it is
        // missing or matches none of the five names, Recommended is used.
        val groups =
            filterOptions.filterGroups
                .firstOrNull()?.values?.firstOrNull()?.value
                ?.value()
        val sortOption = when (groups) {
            "RECOMMENDED" -> SortBy.Recommended

            "NEW" -> SortBy.New

            "MOST_POPULAR" -> SortBy.MostPopular

            "PRICE_HIGH_TO_LOW" -> SortBy.PriceHighLow

            "PRICE_LOW_TO_HIGH" -> SortBy.PriceLowHigh

            else -> SortBy.Recommended
        }
        // The when has no else branch, so a new SortBy member will not compile until it is mapped
        // here; both price sorts share PRICE.
        val sort = when (sortOption) {
            SortBy.Recommended -> "RELEVANCE"
            SortBy.PriceHighLow, SortBy.PriceLowHigh -> "PRICE"
            SortBy.AlphabeticallyDescending, SortBy.Alphabetically -> "Alphabetically"
            SortBy.DateDescending, SortBy.Date -> "DATE"
            SortBy.MostPopular -> "BEST_SELLING"
            SortBy.New -> "CREATED"
        }
        // Only high-to-low is reversed; low-to-high sends the same PRICE field unreversed.
        val isReverse = sortOption == SortBy.PriceHighLow

        // Keeps only groups whose values are all FilterValueId.Other; a group with no values
        // passes this test and yields an empty clause that is dropped below.
        val tagObj = filterOptions.filterGroups
            .filter { it.values.all { value -> value.value is FilterValueId.Other } }
            .associate { it.id to it.values.map { v -> Tag(v.name, v.value.value()) } }

        // Category tags joined with AND, each filter group's tags joined with OR, every part parenthesized
        val otherFilterStr: String? = if (tagObj.isNotEmpty()) {
            val tags = mutableListOf<String>()

            // An empty category tag list gives an empty string, which the empty-string filter
            // below removes.
            val baseCategory = category.category.tags.joinToString(separator = " AND ", transform = TAG_CLAUSE)
            tags.add(baseCategory)

            tagObj.keys.forEach { key ->
                val group = tagObj[key]
                if (group != null) {
                    val clause = group.joinToString(separator = " OR ", transform = TAG_EXACT)
                    tags.add(clause)
                }
            }

            val filtered = tags.filter { it.isNotEmpty() }
            // Example: category tag color equals red plus one group with L and XL gives
            // (color:red) AND (tag:\"L\" OR tag:\"XL\").
            val parenthesized = filtered.joinToString(separator = " AND ", transform = PARENTHESIZE)

            // Wraps the whole expression in double quotes; if every part was empty, null is sent
            // so the service gets no filter.
            if (parenthesized.isEmpty()) null else "\"$parenthesized\""
        } else null
        // An empty cursor is sent as a null after, which requests the first page.
        return vennEndPoint.fetchWithFlags(
            categoryId = category.category.id,
            sortBy = sort,
            isReverse = isReverse,
            filters = otherFilterStr,
            after = key.value.ifEmpty { null }
        ) ?: emptyList()
    }

    /**
     * Any key and strategy pair with no branch, such as RecommendedProducts or
     * TrendingNowProducts, ends with an empty PagedProducts.
     */
    suspend fun fetchProducts(
        key: CategoryKey2,
        load: LoadStrategy,
        filterOptions: ProductFilterOptions
    ): PagedProducts {
        // Search flow
        if (key is SearchQuery && load is OffsetKey) {
            // Offset search asks for 20 items; a null result becomes an empty list, which also
            // leaves the cursor null.
            val products = vennEndPoint.searchProducts(
                query = key.query,
                pageSize = 20,
                offset = load.offset,
                filters = filterOptions.toFilterMap(),
                sortBy = filterOptions.getSortOrderOrDefault()
            ) ?: emptyList()
            val cursor = products.lastOrNull()?.shopifyCursor
            return PagedProducts(products, cursor)
        }
        if (key is SearchQuery && load is CursorKey) {
            // Cursor search takes the next cursor and total count from the service result, not
            // from the last product.
            val searchResult = vennEndPoint.searchProductsByCursor(
                query = key.query,
                pageSize = 20,
                cursor = load.value,
                filters = filterOptions.toFilterMap(),
                sortBy = filterOptions.getSortOrderOrDefault()
            )
            val products = searchResult?.products ?: emptyList()
            return PagedProducts(
                products, searchResult?.nextCursor, totalProducts = searchResult?.totalProducts
            )
        }
        // Filtered products
        if (key is CategoryKey && load is CursorKey) {
            // The cast throws ClassCastException if the injected VennConfig is not an
            // InfoConfigRepository.
            val info = this.vennConfig as InfoConfigRepository
            // Only an explicit true takes this path; a null flag falls through to the later
            // category branches.
            if (info.getInfoConfig().useFiltersV2 == true) {
                return vennEndPoint.postEvent(
                    key.category.id,
                    filterOptions.toFilterMap(),
                    filterOptions.getSortOrderOrDefault(),
                    load.value
                ) ?: PagedProducts(emptyList())
            }
        }
        if (key is CategoryKey && load is CursorKey) {
            val info = this.vennConfig as InfoConfigRepository
            // Needs an explicit false; default filter options skip ahead to the plain cursor
            // request.
            if (info.getInfoConfig().useFiltersV2 == false && filterOptions != ProductFilterOptions.DEFAULT) {
                val products = fetchFilteredProducts(key, filterOptions, load)
                val cursor = products.lastOrNull()?.shopifyCursor
                return PagedProducts(products, cursor)
            }
        }

        if (key is CategoryKey && load is OffsetKey) {
            val products = vennEndPoint.fetchPage(key.category.id, 20, load.offset) ?: emptyList()
            val cursor = products.lastOrNull()?.shopifyCursor
            return PagedProducts(products, cursor)
        }
        if (key is CategoryKey && load is CursorKey) {
            // Fallback for category cursor loads when useFiltersV2 is null, or false with default
            // filters; page size is 20.
            val products = vennEndPoint.sendRequest(20, key.category.id, load.value)
            val cursor = products?.lastOrNull()?.shopifyCursor
            return PagedProducts(products ?: emptyList(), cursor)
        }
        return PagedProducts(emptyList())
    }
}
