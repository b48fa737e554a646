/**
 * Stands in for a library item whose comparator R8 merged into app.pool.MultiComparator (kind 14,
 * by [index]); only the compared field is here.
 */
package items

class IndexedItem(@JvmField val index: Int)
