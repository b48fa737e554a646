/**
 * Stands in for a library item whose comparators R8 merged into app.pool.MultiComparator (kinds 19
 * and 20, highest [rank] first); only the compared field is here.
 */
package ranking

class RankedItem(@JvmField val rank: Int)
