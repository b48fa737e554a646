/**
 * Stands in for Compose foundation's LazyStaggeredGridMeasureResult under its R8 name V.k
 * (internal to the library), as the placement block of the never-built NavigationEvent kinds (its
 * else branch) reads it: [l] whether the layout is reversed, [i] the content offset (a packed
 * IntOffset), [a] the grid state whose [GridState.s] the block reads to tie the placement to it.
 * No live path reaches it, so only what is read is declared.
 */
package V

abstract class k {
    abstract val l: Boolean

    abstract val i: Long

    abstract val a: GridState

    /** The grid state, as far as the placement reads it. */
    interface GridState {
        val s: androidx.compose.runtime.State<*>
    }
}
