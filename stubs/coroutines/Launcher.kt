/**
 * Stands in for kotlinx.coroutines' launch (BuildersKt.launch$default) under the name
 * coroutines.Launcher, and [Pools] for its dispatchers: the Java-shaped callers pass the scope,
 * context, start and block, with a mask whose bit 0 leaves the context and bit 1 the start at their
 * defaults. Hands on to kotlinx.coroutines.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        return scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            body,
        )
    }
}

/** Dispatchers: [background] is Dispatchers.IO. */
object Pools {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
