/**
 * Stands in for the block zoomable's ZoomableNode launches for each transform gesture (the library
 * keeps it private): applies the gesture's pan and zoom around its centroid to the node's
 * ZoomState. The offsets come packed in longs (x high 32 bits, y low 32 bits).
 */
package app.gestures

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TransformGestureBlock(
    private val node: TransformGestureNode,
    private val pan: Long,
    private val zoom: Float,
    private val centroid: Long,
    private val timeMillis: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ZoomState.applyGesture is internal to the zoomable library.
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        node.zoomState.applyGesture(
            Offset(I0.c_2.e(pan), I0.c_2.f(pan)),
            zoom,
            Offset(I0.c_2.e(centroid), I0.c_2.f(centroid)),
            timeMillis,
        )
    }
}
