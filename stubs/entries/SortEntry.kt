/**
 * Stands in for a library entry whose comparator R8 merged into app.pool.MultiComparator (kind 7,
 * by [key]); only the compared field is here.
 */
package entries

class SortEntry(@JvmField val key: String?)
