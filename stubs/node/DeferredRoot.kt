/*
 * Stands in for Compose UI's NodeCoordinator as androidx.lifecycle.h0 kind 5 (its
 * invalidateParentLayer block) reads it: [wrapped] is the coordinator wrapping this one (wrappedBy),
 * whose layer is invalidated. The library keeps the coordinator chain to itself, so this class
 * holds the link itself.
 */
package node

/** A coordinator with the one wrapping it. */
class DeferredRoot(@JvmField var wrapped: Layer?) {
    /** A coordinator whose layer can be invalidated (invalidateLayer). */
    fun interface Layer {
        fun invalidate()
    }
}
