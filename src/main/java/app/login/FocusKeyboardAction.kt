/*
 * Keyboard action callback that either moves focus to the next field or clears focus, chosen by a
 * mode number.
 */
package app.login

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class FocusKeyboardAction(private val focusManager: FocusManager, private val mode: Int) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        when (this.mode) {
            // Modes 4 and 5 are matched first, so they clear focus even though they lie in 0..11.
            // Other values from 0 to 11 move focus down, and anything else clears it.
            4, 5 -> this.focusManager.clearFocus()
            in 0..11 -> this.focusManager.moveFocus(FocusDirection.Down)
            else -> this.focusManager.clearFocus()
        }
    }
}
