/*
 * Switches the login screen between the Signup and Login preferences, then clears all three text
 * fields and focus. Mode 0 picks Signup and any other mode picks Login.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

class ResetFormAction(private val onModeChange: ClickHandlerLambda, private val focusManager: FocusManager, private val primaryField: MutableState<TextFieldValue>, private val secondaryField: MutableState<TextFieldValue>, private val tertiaryField: MutableState<TextFieldValue>, private val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (this.mode) {
            0 -> {
                // Apart from the preference passed here, both branches run the same steps.
                this.onModeChange.invoke(LoginPreference.Signup)
                // Each field gets a new empty TextFieldValue, which drops both text and selection,
                // so no typed input carries over to the other form.
                this.primaryField.value = TextFieldValue("")
                this.secondaryField.value = TextFieldValue("")
                this.tertiaryField.value = TextFieldValue("")
                // Clearing focus last means no field is left active after the switch.
                this.focusManager.clearFocus()
            }
            else -> {
                this.onModeChange.invoke(LoginPreference.Login)
                this.primaryField.value = TextFieldValue("")
                this.secondaryField.value = TextFieldValue("")
                this.tertiaryField.value = TextFieldValue("")
                this.focusManager.clearFocus()
            }
        }
    }
}
