/*
 * Text field callback that stores each edit in the field state, then reports its text under a type
 * chosen by index.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class EmailFieldChangeHandler(
    private val onFieldChanged: (FieldType, String) -> Unit,
    private val fieldState: MutableState<TextFieldValue>,
    private val index: Int
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        fieldState.value = newValue

        // Indexes 0, 1 and 2 map to password, first name and last name; any other index, such as
        // 3, means EMAIL.
        val type = when (index) {
            0 -> FieldType.PASSWORD
            1 -> FieldType.FIRSTNAME
            2 -> FieldType.LASTNAME
            else -> FieldType.EMAIL
        }
        val text = newValue.text
        onFieldChanged(type, text)
    }
}
