/**
 * Stands in for the Compose node under its R8 name f0.v (internal to Compose) that an anchored
 * draggable state updates: [a] its offset states, [State.m] the offset and [State.n] the one reset
 * to 0 (both p0.b0_2 float states). Nothing to hand on.
 */
package f0

class v_2(@JvmField val a: State) {
    /** The node's offset states. */
    class State(@JvmField val m: Any?, @JvmField val n: Any?)
}
