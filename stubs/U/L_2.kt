/**
 * Stands in for Compose foundation's LazyLayoutPrefetchState under its R8 name U.L: [d] is the
 * prefetch handle provider the lazy layout sets while it is composed and clears when disposed.
 */
package U

class L_2 {
    @JvmField
    var d: Any? = null
}
