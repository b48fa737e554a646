/**
 * Stands in for Kotlin's coroutine intrinsics under the mangled path markers.SuspendState:
 * [COROUTINE_SUSPENDED] is the real marker a suspending call returns when it suspends.
 */
package markers

object SuspendState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
