/**
 * Stands in for Compose foundation's MappedKeys (the text field's key table, internal to the
 * library, merged here by R8): the keys the editing shortcuts of [app.adapter2.MultiAdapter]'s
 * key mapping compare against, each the real Compose [Key] of its Android key code.
 */
package app.textinput

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

object MappedKeys {
    val keyH: Key = Key(KeyEvent.KEYCODE_H)
    val backslash: Key = Key(KeyEvent.KEYCODE_BACKSLASH)
    val directionLeft: Key = Key(KeyEvent.KEYCODE_DPAD_LEFT)
    val directionRight: Key = Key(KeyEvent.KEYCODE_DPAD_RIGHT)
    val directionUp: Key = Key(KeyEvent.KEYCODE_DPAD_UP)
    val directionDown: Key = Key(KeyEvent.KEYCODE_DPAD_DOWN)
    val moveHome: Key = Key(KeyEvent.KEYCODE_MOVE_HOME)
    val moveEnd: Key = Key(KeyEvent.KEYCODE_MOVE_END)
    val backspace: Key = Key(KeyEvent.KEYCODE_DEL)
    val delete: Key = Key(KeyEvent.KEYCODE_FORWARD_DEL)
}
