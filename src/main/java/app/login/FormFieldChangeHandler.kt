/*
 * Change callback for form text fields. It stores the new value in the field's Compose state, then
 * reports the text to a callback tagged with the field type that the mode picks.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class FormFieldChangeHandler(private val field: InputValueLambda, private val fieldState: MutableState<TextFieldValue>, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (this.mode) {
            // Modes 0, 1 and the default branch get a TextFieldValue, so the cursor and selection
            // are kept as the user left them.
            0 -> {
                val newValue = value as TextFieldValue
                fieldState.value = newValue
                field.invoke(FieldType.FIRSTNAME, newValue.text)
            }
            1 -> {
                val newValue = value as TextFieldValue
                fieldState.value = newValue
                field.invoke(FieldType.LASTNAME, newValue.text)
            }
            // Mode 2 gets a plain String, not a TextFieldValue. It wraps the text in a new
            // TextFieldValue, which puts the cursor back at its default place.
            2 -> {
                val text = value as String
                fieldState.value = TextFieldValue(text)
                field.invoke(FieldType.NATIONALITY, text)
            }
            else -> {
                val newValue = value as TextFieldValue
                fieldState.value = newValue
                field.invoke(FieldType.PASSWORD, newValue.text)
            }
        }
    }
}
