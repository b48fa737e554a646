/**
 * Stands in for Compose foundation's DraggableNode under its R8 name O.s0 (internal to the
 * library), as its drag-delta handler reads it: [C] whether the direction is reversed, [y] the
 * orientation along which deltas count. The library keeps them private, so the stand-in holds them.
 */
package O

abstract class s0_2 {
    /** reverseDirection */
    abstract val C: Boolean

    /** orientation */
    abstract val y: y0
}
