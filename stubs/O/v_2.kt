/**
 * Stands in for Compose Foundation's AnchoredDraggableState (R8 name O.v, its members internal or
 * renamed) as the snap block uses it: [o] the node it updates, [l] its anchors, [u] the drag
 * target setter, [t] the current value setter and [r]/[q] the offset a drag delta leads to.
 * Nothing to hand on.
 */
package O

abstract class v_2 {
    abstract val o: Any?

    /** anchors */
    abstract fun l(): Anchors

    /** dragTarget = value */
    abstract fun u(value: Any?)

    /** currentValue = value */
    abstract fun t(value: Any?)

    /** newOffsetForDelta(delta), as the Material 3 sheet's drag handler asks it. */
    abstract fun r(delta: Float): Float

    /** newOffsetForDelta(delta), as the Material sheet's drag handler asks it. */
    abstract fun q(delta: Float): Float

    /** DraggableAnchors: [c] positionOf(value), NaN when the value has no anchor. */
    interface Anchors {
        fun c(value: Any?): Float
    }
}
