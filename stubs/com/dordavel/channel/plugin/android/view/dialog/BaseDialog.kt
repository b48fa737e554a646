package com.dordavel.channel.plugin.android.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * Stand-in for Channel.io's plugin class BaseDialog (relocated), which no registry serves. A plain
 * dialog; a button click ([a]) goes to the listener it was given.
 */
open class BaseDialog(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic fun a(dialog: BaseDialog, listener: View.OnClickListener, view: View) {
            listener.onClick(view)
        }
    }
}
