/*
 * Runs vertical drag detection in this pointer scope and passes each drag to the DragStateLambda
 * built over dragState with index 4.
 */
package app.occasions

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.gestures.DragStateLambda

suspend fun PointerInputScope.ScrollResetCoroutine(
    dragState: MutableState<Any>
) {
    detectVerticalDragGestures(
        onVerticalDrag = DragStateLambda(dragState, 4)
    )
}
