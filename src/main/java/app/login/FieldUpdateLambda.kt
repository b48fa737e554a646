/*
 * Handles a change in one of four sign-up text fields. It stores the new TextFieldValue in the
 * shared MutableState and forwards the plain text, tagged with a field type, to the
 * InputValueLambda, always returning Unit.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class FieldUpdateLambda(
    val mediaManager: InputValueLambda,
    val emailEntry: MutableState<TextFieldValue>,
    val `value`: Int,
) : (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        val inputState = obj
        // 0 is first name, 1 last name and 2 email; every other value, including negative ones, is
        // treated as the password field.
        return when (`value`) {
            0 -> {
                // State is written before the callback runs, so the callback sees the field
                // already updated; an argument that is not a TextFieldValue throws
                // ClassCastException before either step.
                emailEntry.value = inputState as TextFieldValue
                mediaManager
                    .invoke(
                        FieldType.FIRSTNAME,
                        inputState.text
                    )
                Unit
            }

            1 -> {
                emailEntry.value = inputState as TextFieldValue
                mediaManager
                    .invoke(
                        FieldType.LASTNAME,
                        inputState.text
                    )
                Unit
            }

            2 -> {
                emailEntry.value = inputState as TextFieldValue
                mediaManager
                    .invoke(
                        FieldType.EMAIL,
                        inputState.text
                    )
                Unit
            }

            else -> {
                emailEntry.value = inputState as TextFieldValue
                mediaManager
                    .invoke(
                        FieldType.PASSWORD,
                        inputState.text
                    )
                Unit
            }
        }
    }
}
