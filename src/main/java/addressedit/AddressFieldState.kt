/*
 * Holds one address field's type, entered text, validity flag and error message.
 */
package addressedit

public data class AddressFieldState(
    val type: AddressField,
    val value: String,
    val isValid: Boolean,
    val errorMessage: String
)
