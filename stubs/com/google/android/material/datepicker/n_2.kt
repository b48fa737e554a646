/**
 * Stands in for Material's MaterialDatePicker under its R8 name n_2, with the private members its
 * header toggle's click (lambda$initHeaderToggle$0, merged into app.product2.ClickHandler) reaches:
 * [z] confirmButton, [x] headerToggleButton, [m] inputMode, [k] getDateSelector (its selection in
 * [Selector.a]), [q] updateToggleContentDescription and [o] startPickerFragment. Nothing to hand on.
 */
package com.google.android.material.datepicker

import android.widget.Button
import com.google.android.material.internal.CheckableImageButton

abstract class n_2 {
    abstract val z: Button

    abstract val x: CheckableImageButton

    @JvmField
    var m: Int = 0

    /** getDateSelector() */
    abstract fun k(): Selector

    /** updateToggleContentDescription(button) */
    abstract fun q(button: CheckableImageButton)

    /** startPickerFragment() */
    abstract fun o()

    /** The date selector: [a] its selection, null until one is made. */
    abstract class Selector {
        @JvmField
        var a: Any? = null
    }
}
