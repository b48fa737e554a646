package app.coroutines

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The coroutine builders in the form the compiled callers use them. The blocks are the callers'
 * coroutine classes (suspend lambdas taking the scope). launch takes a defaults mask: bit 1 leaves
 * the context empty, bit 2 starts the coroutine the default way.
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job {
        val launchContext = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val launchStart = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.launch(launchContext, launchStart, block.asSuspend<Unit>())
    }

    /** Runs [block] to its end on the calling thread and returns its result. */
    @JvmStatic
    fun <T> launch(context: CoroutineContext, block: Any): T = runBlocking(context, block.asSuspend<T>())

    /** Starts [block] in [scope] and returns its Deferred handle. */
    @JvmStatic
    fun startAsync(scope: CoroutineScope, block: Any): Deferred<Any?> = scope.async(block = block.asSuspend<Any?>())

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun cancel(job: Job, cause: CancellationException?) = job.cancel(cause)

    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.asSuspend(): suspend CoroutineScope.() -> T = this as suspend CoroutineScope.() -> T
}
