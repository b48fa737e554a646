/**
 * Stands in for a Compose UI node under its R8 name k0 (internal to Compose UI) whose field [a]
 * gives, through c(), the callback (or null) that the merged lambda's kind 1 hands an [N_2] to.
 * Nothing to hand on.
 */
package app.deferred

class k0_2(@JvmField val a: Source) {
    /** Where the callback comes from: [c] returns it, or null when none is set. */
    interface Source {
        fun c(): Any?
    }
}
