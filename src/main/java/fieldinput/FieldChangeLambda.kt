package fieldinput

import forms.FieldState

/**
 * The change handler that UiHelpers.FormTextField remembers for its text field: hands each new
 * text on to [onValueChange] together with the [fieldState] it belongs to.
 */
class FieldChangeLambda(
    private val onValueChange: Function2<*, *, *>,
    private val fieldState: FieldState,
) : Function1<String, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: String) {
        (onValueChange as Function2<FieldState, String, Any?>).invoke(fieldState, value)
    }
}
