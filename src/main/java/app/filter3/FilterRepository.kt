/*
 * Keeps one options state flow per collection and normalises options before publishing them.
 * getFilterFlow lazily creates a flow that starts at DEFAULT. updateFilters ensures a sort-order
 * group exists, drops groups with no values, moves sort-order groups last, and writes the result
 * to the collection's flow, creating the flow if needed.
 */
package app.filter3

import app.filter2.FilterGroup2
import app.filter2.ProductFilterOptions
import app.prefs.VennConfig
import app.product4.ProductTypeParser
import app.tags.TagGroupRepository

import com.dorravex.model.api.filter.FilterValueId

import kotlinx.coroutines.flow.MutableStateFlow

class FilterRepository(
    val vennConfig: VennConfig,
    val tagService: TagGroupRepository,
    val endpoint: FilterApi,
    val mapper: ProductTypeParser,
) {
    // Filter options checked before loading them again
    val loadedFlowsByCollection: MutableMap<String, MutableStateFlow<ProductFilterOptions>> =
        LinkedHashMap()

    /**
     * Flows observed per collection; an entry appears on the first getFilterFlow or updateFilters
     * call for that key.
     */
    val stateFlowsByCollection: MutableMap<String, MutableStateFlow<ProductFilterOptions>> =
        LinkedHashMap()


    fun getFilterFlow(
        filterCollection: String
    ): MutableStateFlow<ProductFilterOptions> = stateFlowsByCollection.getOrPut(filterCollection) {
        MutableStateFlow(ProductFilterOptions.DEFAULT)
    }

    /**
     * Used as the sort key: true for any group holding a sort-order value.
     */
    fun hasSortOrder(group: FilterGroup2): Boolean {
        return group.values.any { it.value is FilterValueId.SortOrderId }
    }

    fun updateFilters(
        filterCollection: String,
        filters: ProductFilterOptions
    ) {
        // sort order
        val filters2 = if (filters.filterGroups.none {
                it.values.any { v -> v.value is FilterValueId.SortOrderId }
            }) {
            val filtersMutable = filters.filterGroups.toMutableList()
            // Takes DEFAULT's first group as the sort group; first() throws if DEFAULT has no
            // groups.
            val sortFilter = ProductFilterOptions.DEFAULT.filterGroups.first()
            filtersMutable.add(0, sortFilter)
            ProductFilterOptions(filtersMutable)
        } else filters

        // sortedBy is stable and false sorts before true, so other groups keep their order and the
        // sort group inserted at index 0 ends up last.
        val sortedAndFilters = buildList {
            filters2.filterGroups.forEach { group ->
                if (group.values.isNotEmpty()) {
                    add(group)
                }
            }
        }.sortedBy { hasSortOrder(it) }

        val filtersWithoutEmptyGroups = ProductFilterOptions(sortedAndFilters)

        // A missing flow is created already holding the result, so the first collector sees it
        // immediately.
        if (null == stateFlowsByCollection.get(filterCollection)) {
            stateFlowsByCollection.getOrPut(filterCollection) {
                MutableStateFlow(filtersWithoutEmptyGroups)
            }
            stateFlowsByCollection.get(filterCollection)?.value = filtersWithoutEmptyGroups
        }

        // update existing filters
        stateFlowsByCollection.get(filterCollection)?.value = filtersWithoutEmptyGroups
    }
}
