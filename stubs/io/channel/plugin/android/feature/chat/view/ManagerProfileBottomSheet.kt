package io.channel.plugin.android.feature.chat.view

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * Stand-in for Channel.io's plugin class ManagerProfileBottomSheet (as shipped inside the plugin),
 * which no registry serves. A plain dialog; its close click ([g]) dismisses it.
 */
open class ManagerProfileBottomSheet(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic fun g(dialog: ManagerProfileBottomSheet, clicked: View?) {
            dialog.dismiss()
        }
    }
}
