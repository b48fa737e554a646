/**
 * Stands in for Compose foundation's LazyGridMeasuredItem under its R8 name T.s (internal to the
 * library), as the grid's lane helper (AppUtils.getLaneOffset) reads it: [q] its placement
 * offset, a packed IntOffset (x in the high 32 bits, y in the low). The library keeps the item
 * internal, so the stand-in declares the offset itself.
 */
package T

abstract class s_2 {
    abstract val q: Long
}
