package com.dordavel.channel.plugin.android.activity.chat.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnSendingActionListener

/**
 * Stand-in for Channel.io's plugin class AbsSendingMessageHolder (relocated), which no registry
 * serves. A plain list row holder: Channel.io's chat can't be had, so its handlers do nothing.
 */
open class AbsSendingMessageHolder(itemView: View) : BaseMessageHolder(itemView) {
    companion object {
        @JvmStatic fun d(holder: AbsSendingMessageHolder, listener: OnSendingActionListener, view: View?) {}
    }
}
