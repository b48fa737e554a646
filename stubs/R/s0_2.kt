/*
 * Stands in for foundation-layout's PaddingNode (Modifier.padding(start, top, end, bottom)) under
 * its R8 name R.s0. The library keeps the node's members private, so this class holds them
 * itself: [n] start, [o] top, [p] end and [q] bottom padding in dp, and [r] whether start/end
 * follow the layout direction (rtlAware).
 */
package R

class s0_2(
    @JvmField var n: Float,
    @JvmField var o: Float,
    @JvmField var p: Float,
    @JvmField var q: Float,
    @JvmField var r: Boolean,
)
