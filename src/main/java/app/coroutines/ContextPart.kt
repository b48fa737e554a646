package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A coroutine exception handler added to a coroutine's context under [key] (the callers pass
 * CoroutineExceptionHandler's own key). [kind] tells which caller made it. An uncaught failure
 * is dropped here: the callers that use it (ParallelChunkLoader's batches, kind 1) read the
 * failure from their Deferred instead.
 */
class ContextPart(key: CoroutineContext.Key<*>, private val kind: Int) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Nothing to do for any kind: the failure stays with the coroutine's result.
    }
}
