package com.exponea.sdk.view

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * Stand-in for Exponea's in-app message dialog (com.exponea.sdk.view.InAppMessageDialog), which no
 * registry serves: a plain dialog whose close click ([a]) dismisses it.
 */
class InAppMessageDialog(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic
        fun a(dialog: InAppMessageDialog, view: View?) {
            dialog.dismiss()
        }
    }
}
