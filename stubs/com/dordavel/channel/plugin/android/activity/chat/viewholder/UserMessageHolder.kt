package com.dordavel.channel.plugin.android.activity.chat.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.model.rest.WebPage

/**
 * Stand-in for Channel.io's plugin class UserMessageHolder (relocated), which no registry serves.
 * A plain list row holder: Channel.io's chat can't be had, so its handlers do nothing.
 */
open class UserMessageHolder(itemView: View) : AbsSendingMessageHolder(itemView) {
    companion object {
        @JvmStatic fun e(holder: UserMessageHolder, text: String, webPage: WebPage?) {}
    }
}
