/**
 * Stands in for an ordering lambda (a Kotlin function object reached through INSTANCE) that R8
 * merged into app.pool.MultiComparator (kind 23). Its own body is not in the tree; it orders two
 * Comparable values by their natural order.
 */
package account

class SectionOrder private constructor() : (Any?, Any?) -> Int {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)

    companion object {
        @JvmField
        val INSTANCE = SectionOrder()
    }
}
