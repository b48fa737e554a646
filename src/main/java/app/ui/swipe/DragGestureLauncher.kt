/*
 * Builds a coroutine body that loops over every gesture in the given pointer scope and records
 * each first touch-down position into tapOffset.
 */
package app.ui.swipe

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.DpOffset
import kotlinx.coroutines.CoroutineScope

fun tapGestureLauncher(
    pointerScope: PointerInputScope,
    tapOffset: MutableState<DpOffset>
): suspend CoroutineScope.() -> Unit = {
    pointerScope.awaitEachGesture(tapOffsetCollector(tapOffset))
}
