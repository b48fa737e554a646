/**
 * Stands in for Kotlin's CoroutineSingletons under its R8 name Oi.a: [COROUTINE_SUSPENDED] is the
 * real marker that a suspending call returns when it suspends.
 */
package Oi

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
