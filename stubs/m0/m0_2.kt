/**
 * Stands in for Compose Material 3's ModalBottomSheetDialogWrapper under its R8 name m0.m0: a
 * ComponentDialog whose window shows a compose view ([d], the dialog layout) drawing the sheet;
 * back calls [onDismissRequest] unless the sheet's properties say otherwise. Only the members the
 * project calls: [d], dismiss and [c] (the library's updateParameters).
 */
package m0

import android.view.View
import androidx.compose.ui.unit.LayoutDirection
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import B1.C_2

class m0_2(
    private var onDismissRequest: () -> Unit,
    composeView: View,
) : ComponentDialog(composeView.context) {

    /** The compose view the dialog's window shows. */
    @JvmField
    val d: C_2.DialogLayout = C_2.DialogLayout(composeView.context)

    private var properties: C0_2? = null

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(d, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        onBackPressedDispatcher.addCallback(this) { if (properties?.shouldDismissOnBackPress != false) onDismissRequest() }
    }

    /** Applies a new dismiss callback, properties and layout direction to the shown sheet. */
    fun c(onDismissRequest: () -> Unit, properties: C0_2, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        d.layoutDirection = if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }
}
