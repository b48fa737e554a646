/**
 * Stands in for a library item whose comparator R8 merged into app.pool.MultiComparator (kind 22,
 * by [name]); only the compared field is here.
 */
package account

class AccountSection(@JvmField val name: String?)
