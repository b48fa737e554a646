package android.support.v4.media.session

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import account2.DismissDialogListener
import com.dorravex.android.R

/**
 * Shows a dialog with a title and a message from string resources and one OK button that
 * dismisses it.
 */
fun Context.showAlertDialog(@StringRes title: Int, @StringRes message: Int) {
    AlertDialog
        .Builder(this)
        .setTitle(getString(title))
        .setMessage(getString(message))
        .setPositiveButton(R.string.ok, DismissDialogListener(2))
        .show()
}
