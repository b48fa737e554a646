/*
 * Runs scrollState.d(index) as a resumable coroutine body. invoke makes a fresh instance through
 * create and starts it at label 0.
 */
package app.ui6

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScrollToIndexContinuation(
    val owner: LazyListScrollNode,
    val index: Int,
    completion: Continuation<Any?>?,
) : Pi.i_2(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ScrollToIndexContinuation(owner, index, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ScrollToIndexContinuation).invokeSuspend(Result.success(Unit))

    /**
     * Any label other than 0 or 1 means the body was resumed before it was started.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = Oi.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val scrollState = owner.scrollState
                // label is set before the call so that, if d suspends, resumption enters branch 1,
                // which only rethrows a failed result.
                label = 1
                if (scrollState.d(index, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
