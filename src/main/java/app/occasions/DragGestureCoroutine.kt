/*
 * Runs vertical drag detection in this pointer scope and sends each drag to the index 0 branch of
 * RotationDragLambda, which updates angle and dismissed.
 */
package app.occasions

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.DragGestureCoroutine(
    angle: MutableState<Float>,
    dismissed: MutableState<Boolean>
) {
    // The cast only narrows the factory's (Any, Any) parameter types to those of the drag
    // callback.
    @Suppress("UNCHECKED_CAST")
    detectVerticalDragGestures(
        onVerticalDrag = RotationDragLambda(angle, dismissed, 0) as (PointerInputChange, Float) -> Unit
    )
}
