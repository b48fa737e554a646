/**
 * Stands in for the placement arguments Compose UI's measure-pass delegate keeps for its
 * place-outer-coordinator block (R8 name K, internal to Compose UI): [A] the layer block,
 * [B] the position (packed IntOffset) and [C] the zIndex. Nothing to hand on.
 */
package app.deferred

abstract class K_2 {
    abstract val A: Function1<*, *>?
    abstract val B: Long
    abstract val C: Float
}
