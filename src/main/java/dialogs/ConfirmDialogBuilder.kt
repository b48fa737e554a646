package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dorravex.android.R

/**
 * A confirmation dialog before an action that cannot be undone (deleting the account, logging
 * out): [withDefaults] gives it the app's question, [onConfirm] is told of the OK button and
 * [onDismiss] of the Cancel button.
 */
class ConfirmDialogBuilder(context: Context) {
    private val builder = AlertDialog.Builder(context)

    /** The app's confirmation question as the title. */
    fun withDefaults(): ConfirmDialogBuilder {
        builder.setTitle(R.string.confirm_dialog_title)
        return this
    }

    fun onConfirm(listener: DialogInterface.OnClickListener): ConfirmDialogBuilder {
        builder.setPositiveButton(R.string.ok, listener)
        return this
    }

    fun onDismiss(listener: DialogInterface.OnClickListener): ConfirmDialogBuilder {
        builder.setNegativeButton(R.string.cancel, listener)
        return this
    }

    fun show(): AlertDialog = builder.show()
}
