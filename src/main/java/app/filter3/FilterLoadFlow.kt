/*
 * Produces filter options for a collection, first reusing any cached options and otherwise
 * fetching raw groups from either the filters endpoint or tag groups, chosen by a config flag. Raw
 * groups become FilterGroup2 values whose value ids turn into sort-order ids when they match a
 * known sort order, and the mapped result is written back to the cache and emitted.
 */
package app.filter3

import app.filter2.FilterGroup2
import app.filter2.FilterType
import app.filter2.FilterValue2
import app.filter2.ProductFilterOptions
import app.product4.ProductTypeParser

import com.dorravex.model.api.filter.FilterGroup
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.KnownSortOrderId

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.reactive.asPublisher
import kotlinx.coroutines.reactive.awaitFirst

suspend fun FlowCollector<ProductFilterOptions>.loadFilters(
    repository: FilterRepository,
    filterCollection: String,
    isSearch: Boolean
) {
    // awaitFirst reads the state flow's current value; a cached DEFAULT counts as not loaded, so
    // loading continues.
    val cached = repository.loadedFlowsByCollection[filterCollection]?.asPublisher()?.awaitFirst()
        ?.takeIf { it != ProductFilterOptions.DEFAULT }
    if (cached != null) {
        emit(cached)
        return
    }

    val vennInfo = repository.vennConfig.getInfoConfig()
    // A null flag counts as false, so tag-based filters are used.
    val remoteFilters = if (vennInfo.useFiltersV2 == true) {
        flow<List<FilterGroup>> {
            fetchFilterApi(repository, filterCollection, isSearch)
        }.asPublisher().awaitFirst()
    } else {
        flow<List<FilterGroup>> {
            tagFilters(repository, filterCollection, isSearch)
        }.asPublisher().awaitFirst()
    }
    val mapped =
        ProductFilterOptions(remoteFilters.map { filterGroup ->
            val groupType = ProductTypeParser.parseProductType(filterGroup.type)
            FilterGroup2(
                id = filterGroup.id,
                title = filterGroup.title,
                type = ProductTypeParser.parseProductType(filterGroup.type),
                values = filterGroup.filters.map { filterValue ->
                    val id: KnownSortOrderId? =
                        KnownSortOrderId.entries.firstOrNull { filterValue.value.equals(it.value, true) }
                    val valueId =
                        id?.let {
                            FilterValueId.SortOrderId(id)
                        } ?:
                            FilterValueId.Other(filterValue.value)
                    FilterValue2(
                        name = filterValue.name,
                        value = valueId,
                        isDefault = groupType == FilterType.SINGLE && filterValue.isDefault
                    )
                }
            )
        })

    // Only updates an existing cache entry; no entry is created here.
    repository.loadedFlowsByCollection[filterCollection]?.value = mapped
    emit(mapped)
}
