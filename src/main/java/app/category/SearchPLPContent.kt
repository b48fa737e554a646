/*
 * Holds a search query and the count string the list view model refreshes.
 */
package app.category

data class SearchPLPContent(
    val searchCount: String,
    val searchQuery: String,
)
