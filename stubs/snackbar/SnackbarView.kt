/**
 * Stands in for Material's Snackbar under the name UiHelpers.openAttachment uses
 * (snackbar.SnackbarView): make hands on to the real Snackbar.make. [styleAttributes] are the
 * theme attributes a snackbar's content is styled by; Material's own R is not served here, so
 * the platform's button and text view styles stand in for snackbarButtonStyle and
 * snackbarTextViewStyle.
 */
package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

object SnackbarView {
    val styleAttributes: IntArray = intArrayOf(android.R.attr.buttonStyle, android.R.attr.textViewStyle)

    fun make(view: View, text: CharSequence, duration: Int): Snackbar = Snackbar.make(view, text, duration)
}
