/**
 * Stands in for Material's date text watcher (DateFormatTextWatcher with its date selector's
 * onInvalidDate, package-private with private fields) under its R8 name v, with the members its
 * invalid-format callback reads: [a] the text input layout, [c] the date format, [j] the layout
 * whose error the selector keeps and [i] the selection listener told of an incomplete selection.
 * Material keeps these private, so the stand-in holds them; only tasks.DispatchTask kind 13, which
 * nothing builds, reads them.
 */
package com.google.android.material.datepicker

import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat

class v_2(
    @JvmField val a: TextInputLayout,
    @JvmField val c: DateFormat,
    @JvmField val j: TextInputLayout,
    @JvmField val i: Listener,
) {
    /** The selector's listener: [a] onIncompleteSelectionChanged. */
    fun interface Listener {
        fun a()
    }
}
