/*
 * Adapts the tap-offset launcher into a Modifier.pointerInput block by running it inside
 * coroutineScope.
 */
package app.ui.swipe

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.DpOffset
import kotlinx.coroutines.coroutineScope

fun tapOffsetPointerInput(
    tapOffset: MutableState<DpOffset>
): suspend PointerInputScope.() -> Unit = {
    coroutineScope(tapGestureLauncher(this, tapOffset))
}
