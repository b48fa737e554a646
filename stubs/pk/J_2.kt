/**
 * Stands in for kotlinx.coroutines' builders (BuildersKt, JobKt, CoroutineScopeKt merged) under
 * their R8 name pk.J: [B] is launch with its defaults mask, [F] runBlocking, [c] Job() and [w]
 * CoroutineScope.isActive. The blocks are the callers' suspend-lambda classes taking the scope.
 */
package pk

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object J_2 {
    /** launch(scope, context, start, block); mask bit 1 leaves the context empty, bit 2 starts by default. */
    @JvmStatic
    fun B(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job {
        val launchContext = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val launchStart = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.launch(launchContext, launchStart, block.asSuspend<Unit>())
    }

    /** runBlocking(context, block): runs [block] to its end on the calling thread. */
    @JvmStatic
    fun F(context: CoroutineContext, block: Any): Any? = runBlocking(context, block.asSuspend<Any?>())

    /** Job(): a new active job with no parent. */
    @JvmStatic
    fun c(): CompletableJob = Job()

    /** CoroutineScope.isActive */
    @JvmStatic
    fun w(scope: CoroutineScope): Boolean = scope.isActive

    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.asSuspend(): suspend CoroutineScope.() -> T = this as suspend CoroutineScope.() -> T
}
