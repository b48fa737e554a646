/*
 * Writes the filter state into the owner's UI state: hasFiltersApplied is true when the options
 * differ from DEFAULT, and filterCount counts the groups other than SortBy. If another update
 * lands first, compareAndSet fails and the loop retries.
 */
package app.category

import app.filter2.ProductFilterOptions

internal class FilterSortLambda(
    private val owner: ProductListViewModel,
) : suspend (ProductFilterOptions) -> Unit {
    override suspend fun invoke(filter: ProductFilterOptions) {
        while (true) {
            val current = owner.mutableUiState.value
            val hasFilters = filter != ProductFilterOptions.DEFAULT
            // For example, the groups SortBy and Colour give a filterCount of 1.
            val nonSortCount = filter.filterGroups.count { it.id != "SortBy" }
            val updated = current.copy(hasFiltersApplied = hasFilters, filterCount = nonSortCount)
            if (owner.mutableUiState.compareAndSet(current, updated)) break
        }
    }
}
