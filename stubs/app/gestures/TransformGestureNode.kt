/**
 * Stands in for zoomable's ZoomableNode (net.engawapg.lib.zoomable, file-private in the library,
 * so this node holds its state itself): [q] is zoomEnabled, [zoomState] the state each gesture is
 * applied to, and [z0] the node's coroutine scope, on which the gesture blocks are launched.
 */
package app.gestures

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import net.engawapg.lib.zoomable.ZoomState

open class TransformGestureNode(
    @JvmField var zoomState: ZoomState,
    @JvmField var q: Boolean,
) : Modifier.Node() {
    /** The node's coroutineScope. */
    fun z0(): CoroutineScope = coroutineScope
}
