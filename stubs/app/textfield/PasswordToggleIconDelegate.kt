/**
 * Stands in for Material's PasswordToggleEndIconDelegate (package-private in
 * com.google.android.material.textfield) under the name app.product2.ClickHandler uses: the text
 * field's show-password end icon, [editText] the field it masks and [refreshIconState]
 * EndIconDelegate.refreshIconState. Nothing to hand on.
 */
package app.textfield

import android.widget.EditText

abstract class PasswordToggleIconDelegate {
    @JvmField
    var editText: EditText? = null

    /** Brings the end icon's checked state up to date with the field's masking. */
    abstract fun refreshIconState()
}
