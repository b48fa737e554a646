/*
 * Adapts a text-field change to onValueChanged, passing each new TextFieldValue through unchanged;
 * both kind values take the same path.
 */
package app.navbar

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.callbacks.ActionHandler2

class TextValueHandler(
    val onValueChanged: ActionHandler2,
    val kind: Int
) : Function1<TextFieldValue, Unit>  {
    override fun invoke(
        inputState: TextFieldValue
    ) {
        when (kind) {
            0 -> {
                onValueChanged(inputState)
            }
            else -> {
                onValueChanged(inputState)
            }
        }
    }
}
