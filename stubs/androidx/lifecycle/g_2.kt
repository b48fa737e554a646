/**
 * Stands in for lifecycle's DispatchQueue (internal; its queue and drainQueue are private there)
 * under its R8 name g: runnables queued while the owner is paused ([d]), run in order by [a]. Only
 * tasks.DispatchTask kind 7, which nothing builds, uses it.
 */
package androidx.lifecycle

import java.util.ArrayDeque
import java.util.Queue

class g_2 {
    @JvmField
    val d: Queue<Runnable> = ArrayDeque()

    /** drainQueue: runs the queued runnables in order. */
    fun a() {
        while (true) {
            (d.poll() ?: break).run()
        }
    }
}
