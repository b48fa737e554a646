/**
 * Stands in for the Facebook SDK's crash shield under its R8 name n6.a; hands on to the served
 * CrashShieldHandler: an object whose call once threw is marked, and later calls guarded by [b]
 * skip it.
 */
package n6

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object a_2 {
    /** Whether a call on [target] has thrown before. */
    @JvmStatic
    fun b(target: Any): Boolean = CrashShieldHandler.isObjectCrashing(target)

    /** Marks [target] as crashing and keeps [throwable] from going further. */
    @JvmStatic
    fun a(target: Any, throwable: Throwable) = CrashShieldHandler.handleThrowable(throwable, target)
}
