package app.ui.swipe

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.DpOffset

/** Waits for the first pointer down and stores its position, in dp, in [tapOffset]. */
fun tapOffsetCollector(
    tapOffset: MutableState<DpOffset>
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    tapOffset.value = DpOffset(down.position.x.toDp(), down.position.y.toDp())
}
