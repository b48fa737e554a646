/**
 * Stands in for Compose foundation's lazy layout CachedItemContent under its R8 name U.w: the
 * composable content cached for one item, found again by its key [a] at the last known index [c];
 * [d] holds the content and is cleared when the item leaves the composition.
 */
package U

class w_2(@JvmField val a: Any?, @JvmField var c: Int) {
    @JvmField
    var d: Any? = null
}
