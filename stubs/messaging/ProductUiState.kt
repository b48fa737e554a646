/**
 * Stands in for a messaging library's item whose comparator R8 merged into app.pool.MultiComparator
 * (kind 1, by [timestamp]); only the compared field is here.
 */
package messaging

class ProductUiState(@JvmField val timestamp: Long)
