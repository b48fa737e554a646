/*
 * Stands in for Compose foundation's drag event loop (private to DragGestureNode), as
 * home.ScreenContentLambda's drag handler launches it (a compiled suspend block): it hands each
 * [DragDelta] the [node]'s events carry to the node, and clears its dragging flag when the events
 * end.
 */
package drag

import kotlinx.coroutines.CoroutineScope

class DragEventLoop(private val node: DragNode, private val completion: Any?) : Function2<Any?, Any?, Any?> {
    private val loop: suspend CoroutineScope.() -> Unit = {
        val events = node.events
        if (events != null) {
            for (event in events) {
                if (event is DragDelta) node.onDelta(event.delta)
            }
        }
        node.isDragging = false
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (loop as Any as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
