/*
 * Stands in for foundation-layout's OffsetPxNode (Modifier.offset { ... }) under its R8 name R.r0.
 * The library keeps the node's members private, so this class holds them itself: [n] the offset
 * block, run with the measure scope as its density and giving the boxed offset, and [o] whether
 * the offset follows the layout direction (rtlAware).
 */
package R

class r0_2(
    @JvmField var n: (Z0.M_2) -> x1.h_2,
    @JvmField var o: Boolean,
)
