/*
 * Clears a search field by sending an empty TextFieldValue to the stored handler, and every
 * switchId, listed or not, does the same.
 */
package app.navbar

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.callbacks.ActionHandler2

internal class SearchTextResetAction(
    private val onTextChange: ActionHandler2,
    private val switchId: Int,
) : () -> Unit {

    override fun invoke() {
        when (this.switchId) {
            0 -> this.onTextChange.invoke(TextFieldValue(""))
            1 -> this.onTextChange.invoke(TextFieldValue(""))
            2 ->  this.onTextChange.invoke(TextFieldValue(""))
            else -> this.onTextChange.invoke(TextFieldValue(""))
        }
    }
}
