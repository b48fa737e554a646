package com.dordavel.channel.plugin.android.view.dialog.bottom_sheet

import android.content.Context
import com.dordavel.channel.plugin.android.view.dialog.BaseDialog
import android.view.View
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener

/**
 * Stand-in for Channel.io's plugin class IconButtonBottomSheetDialog (relocated), which no
 * registry serves. A plain dialog of icon buttons; a button click ([e]) tells the listener and
 * closes the dialog.
 */
open class IconButtonBottomSheetDialog(context: Context) : BaseDialog(context) {
    companion object {
        @JvmStatic fun e(dialog: IconButtonBottomSheetDialog, listener: OnIconButtonClickListener, view: View?) {
            listener.onButtonClick()
            dialog.dismiss()
        }
    }
}
