/**
 * Stands in for kotlinx.coroutines' builders (BuildersKt, JobKt, CoroutineScopeKt merged) under
 * their R8 name pk.J: [B] is launch with its defaults mask and [F] runBlocking (both handed on to
 * app.coroutines.CoroutineLauncher), [c] Job() and [w]
 * CoroutineScope.isActive. The blocks are the callers' suspend-lambda classes taking the scope.
 */
package pk

import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

object J_2 {
    /** launch(scope, context, start, block); mask bit 1 leaves the context empty, bit 2 starts by default. */
    @JvmStatic
    fun B(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block, mask)

    /** runBlocking(context, block): runs [block] to its end on the calling thread. */
    @JvmStatic
    fun F(context: CoroutineContext, block: Any): Any? = CoroutineLauncher.launch<Any?>(context, block)

    /** Job(): a new active job with no parent. */
    @JvmStatic
    fun c(): CompletableJob = Job()

    /** CoroutineScope.isActive */
    @JvmStatic
    fun w(scope: CoroutineScope): Boolean = scope.isActive
}
