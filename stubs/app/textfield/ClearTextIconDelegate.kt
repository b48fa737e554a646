/**
 * Stands in for Material's ClearTextEndIconDelegate (package-private in
 * com.google.android.material.textfield) under the name app.product2.ClickHandler uses: the text
 * field's clear-text end icon, [editText] the field it clears and [refreshIconState]
 * EndIconDelegate.refreshIconState. Nothing to hand on.
 */
package app.textfield

import android.widget.EditText

abstract class ClearTextIconDelegate {
    @JvmField
    var editText: EditText? = null

    /** Brings the end icon's checked and activated state up to date. */
    abstract fun refreshIconState()
}
