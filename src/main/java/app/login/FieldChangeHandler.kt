/*
 * Turns a login text field's position into its FieldType and passes the edited text to
 * onFieldChanged, so one class serves every field.
 */
package app.login

import androidx.compose.ui.text.input.TextFieldValue

class FieldChangeHandler(
    val onFieldChanged: InputValueLambda,
    val position: Int
) : Function1<TextFieldValue, Unit> {
    override fun invoke(input: TextFieldValue) {
        // Positions 0, 1 and 2 map to first name, last name and email. Any other position falls to
        // PASSWORD.
        val fieldDetails = when (position) {
            0 -> FieldType.FIRSTNAME
            1 -> FieldType.LASTNAME
            2 -> FieldType.EMAIL
            else -> FieldType.PASSWORD
        }

        onFieldChanged(fieldDetails, input.text)
    }
}
