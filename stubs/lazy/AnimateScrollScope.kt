/** Stands in for Compose foundation's lazy layout animated-scroll scope: what it reads and snaps to. */
package lazy

interface AnimateScrollScope {
    fun firstVisibleItemIndex(): Int

    fun firstVisibleItemScrollOffset(): Int

    fun lastVisibleItemIndex(): Int

    fun getItemCount(): Int

    fun snapToItem(index: Int, offset: Int)

    fun calculateDistanceTo(index: Int): Float
}
