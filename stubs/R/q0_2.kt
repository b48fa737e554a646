/*
 * Stands in for foundation-layout's OffsetNode (Modifier.offset(x, y)) under its R8 name R.q0.
 * The library keeps the node's members private, so this class holds them itself: [n] the x offset
 * and [o] the y offset in dp, [p] whether the offset follows the layout direction (rtlAware).
 */
package R

class q0_2(
    @JvmField var n: Float,
    @JvmField var o: Float,
    @JvmField var p: Boolean,
)
