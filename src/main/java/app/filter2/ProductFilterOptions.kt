package app.filter2

import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.KnownSortOrderId

data class ProductFilterOptions(
    val filterGroups: List<FilterGroup2>,
) {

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
