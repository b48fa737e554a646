package io.channel.plugin.android.feature.lounge.screens.chats.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for Channel.io's plugin class ChatsViewHolder (as shipped inside the plugin), which no
 * registry serves. A plain row of the chat list; its click ([b]) does nothing, since Channel.io's
 * chat can't be had.
 */
open class ChatsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic fun b(holder: ChatsViewHolder, view: View?) {}
    }
}
