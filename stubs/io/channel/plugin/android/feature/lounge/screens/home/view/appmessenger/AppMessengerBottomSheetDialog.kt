package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * Stand-in for Channel.io's plugin class AppMessengerBottomSheetDialog (as shipped inside the
 * plugin), which no registry serves. A plain dialog; its close click ([e]) dismisses it.
 */
open class AppMessengerBottomSheetDialog(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic fun e(dialog: AppMessengerBottomSheetDialog, clicked: View?) {
            dialog.dismiss()
        }
    }
}
