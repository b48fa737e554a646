package app.filter2

import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.KnownSortOrderId

data class ProductFilterOptions(
    val filterGroups: List<FilterGroup2>,
) {

    /**
     * The chosen filters as the backend's query: each group holding no sort order, its id to its
     * values joined with commas. Empty groups are left out.
     */
    fun toFilterMap(): Map<String, String> =
        filterGroups
            .filter { group -> group.values.isNotEmpty() && group.values.none { it.value is FilterValueId.SortOrderId } }
            .associate { group -> group.id to group.values.joinToString(",") { it.value.value() } }

    /** The first chosen sort order, RECOMMENDED when none is chosen. */
    fun getSortOrderOrDefault(): String =
        filterGroups.flatMap { it.values }.map { it.value }
            .filterIsInstance<FilterValueId.SortOrderId>().firstOrNull()?.value()
            ?: KnownSortOrderId.RECOMMENDED.value

    companion object {

        /**
         * Fallback options: a single SortBy group whose only value, Recommended, is marked as the
         * default, so a default sort is always present.
         */
        val DEFAULT = ProductFilterOptions(
            filterGroups = listOf(
                FilterGroup2(
                    id = "SortBy",
                    title = "Sort By",
                    type = FilterType.MULTI,
                    values = listOf(
                        FilterValue2(
                            name = "Recommended",
                            value = FilterValueId.SortOrderId(KnownSortOrderId.RECOMMENDED),
                            isDefault = true,
                        )
                    )
                )
            )
        )

    }

}
