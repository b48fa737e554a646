/*
 * Stands in for the node-package holder androidx.lifecycle.h0 kind 4 works on (a value waiting to be
 * handed to its owner); the library class is not identified and no caller builds kind 4, so this
 * class holds the value and its owner itself.
 */
package node

/** A [pendingValue] waiting to be submitted to [owner]. */
class DeferredState(private val owner: Owner, @JvmField var pendingValue: Any?) {
    /** The owner the value goes to. */
    fun owner(): Owner = owner

    /** Receives submitted values. */
    fun interface Owner {
        fun submit(value: Any?)
    }
}
