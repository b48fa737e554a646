package io.channel.plugin.android.view.bottomsheet.operation

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * Stand-in for Channel.io's plugin class ChOperationTimesBottomSheet (as shipped inside the
 * plugin), which no registry serves. A plain dialog; its close click ([e]) dismisses it.
 */
open class ChOperationTimesBottomSheet(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic fun e(dialog: ChOperationTimesBottomSheet, clicked: View?) {
            dialog.dismiss()
        }
    }
}
