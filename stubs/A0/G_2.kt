/**
 * Stands in for Compose runtime's SnapshotStateObserver under its R8 name A0.G, as its apply
 * observer (LambdaDispatch kind 0) reads it: [a] the executor that runs the notifications
 * (onChangedExecutor), [b] the applied-change sets not yet handled (pendingChanges: null, one set
 * or a list of sets); [Companion.a] drains them (drainChanges). The real class keeps these private.
 */
package A0

import java.util.concurrent.atomic.AtomicReference

class G_2(@JvmField val a: (Function0<Unit>) -> Unit) {

    @JvmField
    val b: AtomicReference<Any?> = AtomicReference(null)

    companion object {
        /** drainChanges: takes every pending set; true when one of them held a change. */
        @JvmStatic
        fun a(outer: G_2): Boolean {
            var changed = false
            while (true) {
                val pending = outer.b.get() ?: return changed
                if (!outer.b.compareAndSet(pending, null)) continue
                changed = changed || when (pending) {
                    is Set<*> -> pending.isNotEmpty()
                    is List<*> -> pending.any { (it as Set<*>).isNotEmpty() }
                    else -> false
                }
            }
        }
    }
}
