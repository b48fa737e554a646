/*
 * Stands in for Compose foundation's DragGestureNode (its drag state is private there, so this
 * holds it itself), as home.ScreenContentLambda's drag handler uses it: [canDrag] decides whether a
 * pointer change starts a drag, [isDragging] is set while its event loop runs, [events] carries the
 * drag's movements to the loop ([DragEventLoop]), which hands each to [onDelta].
 */
package drag

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class DragNode(
    val canDrag: (PointerInputChange) -> Boolean,
    private val scope: CoroutineScope,
    val onDelta: (Long) -> Unit,
) {
    var isDragging = false
    var events: Channel<Any?>? = null

    fun coroutineScope(): CoroutineScope = scope
}
