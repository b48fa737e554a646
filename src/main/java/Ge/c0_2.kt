package Ge

import app.login.FieldType

/**
 * The login form's text-field change handler ([kind] 2 the e-mail field, 3 the password field):
 * the edited value replaces the one the field remembers in [state], then the form's
 * [onValueChange] is told the field and its new text, as LoginScreen's fields do.
 */
class c0_2(
    private val onValueChange: Function<*>,
    private val state: p0.Y_2<*>,
    private val kind: Int,
) : (q1.y_2) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: q1.y_2) {
        (state as p0.Y_2<Any?>).value = value
        val field = if (kind == 2) FieldType.EMAIL else FieldType.PASSWORD
        (onValueChange as (FieldType, String) -> Unit).invoke(field, value.a.text)
    }
}
