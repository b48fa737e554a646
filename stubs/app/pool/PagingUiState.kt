/**
 * Stands in for a library type whose comparator R8 merged into [MultiComparator] (kind 0, by
 * [order]); the library is not in the tree, so only the compared field is here.
 */
package app.pool

class PagingUiState(@JvmField val order: Int)
