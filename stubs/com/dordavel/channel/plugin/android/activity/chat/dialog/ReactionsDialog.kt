package com.dordavel.channel.plugin.android.activity.chat.dialog

import android.app.Dialog
import android.content.Context
import com.dordavel.channel.plugin.android.model.rest.Reaction

/**
 * Stand-in for Channel.io's plugin class ReactionsDialog (relocated), which no registry serves. A
 * plain dialog of a message's reactions; with no chat data, a tab change ([f]) shows nothing new
 * and a reaction maps ([g]) to no row.
 */
open class ReactionsDialog(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic fun f(dialog: ReactionsDialog?, position: Int) {}
        @JvmStatic fun g(reaction: Reaction?): Any? = null
    }
}
