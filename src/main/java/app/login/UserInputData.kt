/*
 * Holds one form field's text and validation state, defaulting to empty and valid.
 */
package app.login

data class UserInputData(
    val type: FieldType,
    val value: String = "",
    val valid: Boolean = true,
    val errorMessage: String = "",
    val errorType: FieldError? = null
)
