/**
 * Stands in for Compose foundation's coroutine block O.W0 (node, x, y, completion) that the
 * scrollable node's scroll action launches: scrolls [node] by ([x], [y]).
 */
package O

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class W0_2(
    private val node: Y0,
    private val x: Float,
    private val y: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.scrollBy(x, y)
}
