/**
 * Stands in for Compose foundation's LazyLayoutItemProvider under its R8 name U.y: the number of
 * items and [c], the key of the item at an index.
 */
package U

interface y_2 {
    fun getItemCount(): Int

    /** getKey(index) */
    fun c(index: Int): Any
}
