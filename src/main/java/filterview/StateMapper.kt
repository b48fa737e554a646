package filterview

import app.filter.FilterGroup2
import app.filter.FilterOption
import app.filter2.FilterType
import app.filter2.ProductFilterOptions

/**
 * Turns the loaded filter options and the current selection into the groups the filter sheet
 * shows. A value is selected when the selection holds the same value in the group of the same id.
 */
class StateMapper {

    /**
     * isSearch does not change the mapping: search and category filters are shown alike.
     */
    fun map(options: ProductFilterOptions, selected: ProductFilterOptions, isSearch: Boolean): List<FilterGroup2> =
        options.filterGroups.map { group ->
            val chosen = selected.filterGroups.firstOrNull { it.id == group.id }?.values.orEmpty().map { it.value }
            FilterGroup2(
                id = group.id,
                title = group.title,
                options = group.values.map { value ->
                    FilterOption(value.value.value(), value.name, value.value in chosen)
                },
                isSelected = false,
                isMultiSelect = group.type == FilterType.MULTI,
            )
        }
}
