/**
 * Stands in for Material's DropdownMenuEndIconDelegate (package-private in
 * com.google.android.material.textfield) under the name app.product2.ClickHandler uses:
 * [onIconClick] its end icon's click, which shows or hides the dropdown. Nothing to hand on.
 */
package app.textfield

abstract class DropdownIconDelegate {
    /** Shows the dropdown when hidden, hides it when shown. */
    abstract fun onIconClick()
}
