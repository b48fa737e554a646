/*
 * Opens a filter screen for the list's category or search term: variant 0 calls openFilter, and
 * any other value calls openSortFilter.
 */
package productlist

import app.category.CategoryKey
import app.category.SearchQuery
import app.navigation.Router
import app.navigation2.AppNavigator

class ProductListSearchLambda(
    private val options: ProductListFragmentOptions,
    private val searchSink: Router,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        val categoryId = (options.purpose as? CategoryKey)?.categoryId
        // Any other purpose type gives null for both.
        val term = (options.purpose as? SearchQuery)?.searchQuery
        when (variant) {
            // The cast throws ClassCastException unless searchSink is an AppNavigator.
            0 -> (searchSink as AppNavigator).openFilter(categoryId, term)
            else -> (searchSink as AppNavigator).openSortFilter(categoryId, term)
        }
    }
}
