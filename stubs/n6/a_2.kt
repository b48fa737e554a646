/**
 * Stands in for the Facebook SDK's crash shield (R8 name n6.a; not served): an object whose call
 * once threw is marked, and later calls guarded by [b] skip it.
 */
package n6

import android.util.Log
import java.util.Collections
import java.util.IdentityHashMap

object a_2 {
    private val crashing: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())

    /** Whether a call on [target] has thrown before. */
    @JvmStatic
    fun b(target: Any): Boolean = synchronized(crashing) { target in crashing }

    /** Marks [target] as crashing and logs [throwable] instead of letting it through. */
    @JvmStatic
    fun a(target: Any, throwable: Throwable) {
        synchronized(crashing) { crashing.add(target) }
        Log.w("CrashShield", "disabled after a failure", throwable)
    }
}
