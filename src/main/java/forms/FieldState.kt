package forms

/**
 * One text field of a form as UiHelpers.FormTextField draws it: the [text] it shows, whether it
 * shows its error ([showError]) and whether the user may change it ([isEditable]; a field that is
 * not editable is drawn read-only).
 */
data class FieldState(
    val text: String,
    val showError: Boolean,
    val isEditable: Boolean,
)
