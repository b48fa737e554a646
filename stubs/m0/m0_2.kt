/**
 * Stands in for Compose Material 3's ModalBottomSheetDialogWrapper under its R8 name m0.m0: a
 * ComponentDialog whose window shows a compose view ([d], the dialog layout) drawing the sheet;
 * back calls [onDismissRequest]. Only the members the project calls: [d] and dismiss.
 */
package m0

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import B1.C_2

class m0_2(
    private val onDismissRequest: () -> Unit,
    composeView: View,
) : ComponentDialog(composeView.context) {

    /** The compose view the dialog's window shows. */
    @JvmField
    val d: C_2.DialogLayout = C_2.DialogLayout(composeView.context)

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(d, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        onBackPressedDispatcher.addCallback(this) { onDismissRequest() }
    }
}
