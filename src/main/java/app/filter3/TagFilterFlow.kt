/*
 * Turns a category's tag groups into multi-choice filter groups and prepends a single-choice sort
 * group with five options. For searches it emits an empty list without loading any tags.
 */
package app.filter3

import kotlinx.coroutines.flow.FlowCollector

import com.dorravex.model.api.filter.FilterGroup
import com.dorravex.model.api.filter.FilterValue
import com.dorravex.model.api.filter.SortBy

suspend fun FlowCollector<List<FilterGroup>>.tagFilters(
    repository: FilterRepository,
    categoryId: String,
    isSearch: Boolean
) {
    if (isSearch) {
        emit(emptyList())
        return
    }

    val tagGroups = repository.tagService.loadTagGroups(categoryId)
    val groups = tagGroups
        .map { tagGroup ->
            FilterGroup(
                id = tagGroup.groupTitle,
                title = tagGroup.groupTitle,
                type = "MULTIPLE",
                filters = tagGroup.tags.map { tag ->
                    FilterValue(
                        name = tag.baseTitle,
                        value = tag.value,
                        isDefault = false
                    )
                }
            )
        }.toMutableList()

    val sortFilters = listOf(
        SortBy.Recommended,
        SortBy.New,
        SortBy.MostPopular,
        SortBy.PriceLowHigh,
        SortBy.PriceHighLow
    )
    val sortByGroup = FilterGroup(
        id = "SortBy",
        title = "Sort by",
        type = "single",
        filters = sortFilters.map {
            // Only the first sort option, Recommended, is marked default.
            FilterValue(
                name = it.toFilterValueId().value(),
                value = it.toFilterValueId().value(),
                isDefault = it == SortBy.Recommended
            )
        }
    )
    // Index 0 puts the sort group before all tag groups.
    groups.add(0, sortByGroup)

    emit(groups)
}
