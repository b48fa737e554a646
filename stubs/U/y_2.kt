/**
 * Stands in for Compose foundation's LazyLayoutItemProvider under its R8 name U.y: the number of
 * items, [c] the key of the item at an index, [a] the index of the item with a key (-1 if none) and
 * [Item] the item's content.
 */
package U

interface y_2 {
    fun getItemCount(): Int

    /** getKey(index) */
    fun c(index: Int): Any

    /** getIndex(key) */
    fun a(key: Any?): Int

    /** Item(index, key) */
    @androidx.compose.runtime.Composable
    fun Item(index: Int, key: Any?)
}
