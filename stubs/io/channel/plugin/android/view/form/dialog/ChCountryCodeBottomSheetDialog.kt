package io.channel.plugin.android.view.form.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * Stand-in for Channel.io's plugin class ChCountryCodeBottomSheetDialog (as shipped inside the
 * plugin), which no registry serves. A plain dialog; its close click ([e]) dismisses it.
 */
open class ChCountryCodeBottomSheetDialog(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic fun e(dialog: ChCountryCodeBottomSheetDialog, clicked: View?) {
            dialog.dismiss()
        }
    }
}
