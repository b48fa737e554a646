package io.channel.plugin.android.view.form.bottom_sheet_form

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * Stand-in for Channel.io's plugin class ChBaseSelectFormBottomSheet (as shipped inside the
 * plugin), which no registry serves. A plain dialog; its close click ([e]) dismisses it.
 */
open class ChBaseSelectFormBottomSheet(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic fun e(dialog: ChBaseSelectFormBottomSheet, clicked: View?) {
            dialog.dismiss()
        }
    }
}
