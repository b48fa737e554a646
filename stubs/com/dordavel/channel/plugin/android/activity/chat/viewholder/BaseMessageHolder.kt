package com.dordavel.channel.plugin.android.activity.chat.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.MessageContentView

/**
 * Stand-in for Channel.io's plugin class BaseMessageHolder (relocated), which no registry serves.
 * A plain list row holder: Channel.io's chat can't be had, so its handlers do nothing.
 */
open class BaseMessageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic fun a(view: MessageContentView?) {}
        @JvmStatic fun b(view: MessageContentView?) {}
    }
}
