/**
 * Stands in for Compose UI's key event functions (KeyEvent_androidKt) under the mangled path
 * keyinput.KeyEvents: [type] the KeyEventType of a native key event as its int value (0 unknown,
 * 1 key up, 2 key down), handed on to Compose's KeyEvent.type.
 */
package keyinput

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

object KeyEvents {
    @JvmStatic
    fun type(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyUp -> 1
        KeyEventType.KeyDown -> 2
        else -> 0
    }
}
