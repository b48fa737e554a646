package addressedit

/**
 * The address form's state: whether it is saving, its fields, whether the address becomes the
 * default one, the id of the address being edited (null for a new one), and the last error.
 */
data class ViewState(
    val isLoading: Boolean,
    val addressInputData: List<AddressFieldState>,
    val isDefault: Boolean,
    val addressId: String?,
    val error: String?,
)
