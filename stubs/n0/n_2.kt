/**
 * Stands in for the Compose Material node under its R8 name n0.n (internal to the library) that
 * an anchored draggable state updates, as f0.v_2 does for Material 3: [a] its offset states,
 * [State.m] the offset and [State.n] the one reset to 0 (both p0.b0_2 float states).
 */
package n0

class n_2(@JvmField val a: State) {
    /** The node's offset states. */
    class State(@JvmField val m: Any?, @JvmField val n: Any?)
}
