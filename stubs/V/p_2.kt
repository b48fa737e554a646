/**
 * Stands in for Compose foundation's LazyStaggeredGridMeasuredItem under its R8 name V.p (internal
 * to the library), as the placement block of the never-built NavigationEvent kinds (its else
 * branch) reads it: [k] its main-axis layout size (-1 until positioned), [c] its placeables, [d]
 * whether the grid is vertical, [l] its offset (a packed IntOffset), [h] its placement animator
 * (asked with the placeable index and [b], the item key). No live path reaches it, so only what is
 * read is declared.
 */
package V

abstract class p_2 {
    abstract val k: Int

    abstract val c: List<*>

    abstract val d: Boolean

    abstract val l: Long

    abstract val h: Animator

    abstract val b: Any?

    /** The item's placement animator: [a] looks up the animation of one placeable. */
    interface Animator {
        fun a(index: Int, key: Any?): Any?
    }
}
