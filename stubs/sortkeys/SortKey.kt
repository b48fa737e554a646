/**
 * Stands in for Play services' ActivityTransition (play-services-location is not served) as its
 * request's comparator, merged by R8 into app.pool.MultiComparator (kind 12), reads it: [primary]
 * the activity type, [secondary] the transition type.
 */
package sortkeys

class SortKey(@JvmField val primary: Int, @JvmField val secondary: Int)
