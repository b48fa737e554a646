package filterview

import app.filter.FilterGroup2
import app.filter2.FilterType
import app.filter2.FilterValue2
import app.filter2.ProductFilterOptions
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.KnownSortOrderId
import app.filter2.FilterGroup2 as OptionsGroup

/**
 * Turns the filter sheet's groups back into filter options holding only the selected values,
 * the form the product lists are filtered and sorted by.
 */
class SelectedFiltersMapper {

    fun map(groups: List<FilterGroup2>): ProductFilterOptions =
        ProductFilterOptions(groups.map { group ->
            OptionsGroup(
                id = group.id,
                title = group.title,
                type = if (group.isMultiSelect) FilterType.MULTI else FilterType.SINGLE,
                values = group.options.filter { it.isSelected }.map { option ->
                    // A known sort order id is read back as such, as the loaded filters are.
                    val sortOrder = KnownSortOrderId.entries.firstOrNull { option.id.equals(it.value, true) }
                    FilterValue2(
                        name = option.title,
                        value = sortOrder?.let { FilterValueId.SortOrderId(it) } ?: FilterValueId.Other(option.id),
                        isDefault = false,
                    )
                },
            )
        })
}
