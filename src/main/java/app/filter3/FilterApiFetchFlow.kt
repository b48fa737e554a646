/*
 * Emits one filter-group list from the filters endpoint, sending the input as query when searching
 * and as category id otherwise.
 */
package app.filter3

import kotlinx.coroutines.flow.FlowCollector

import com.dorravex.model.api.filter.FilterGroup

suspend fun FlowCollector<List<FilterGroup>>.fetchFilterApi(
    repository: FilterRepository,
    filterInput: String,
    isSearch: Boolean
) {
    val api = repository.endpoint
    val categoryId = if (isSearch) null else filterInput
    val query = if (isSearch) filterInput else null
    emit(api.fetchFilters(categoryId, query))
}
