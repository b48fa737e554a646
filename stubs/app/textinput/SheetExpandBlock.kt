/**
 * Stands in for Compose foundation's text field KeyMapping (internal to the library, merged here
 * by R8) under the name app.adapter2.MultiAdapter uses: turns a key event into an editing command
 * code, 0 when the event is no command. The platform mapping and the default one it falls back to
 * are both one.
 */
package app.textinput

import android.view.KeyEvent

interface SheetExpandBlock {
    fun keyToTrackCommand(keyEvent: KeyEvent): Int
}
