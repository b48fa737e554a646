package io.channel.plugin.android.feature.chat.command.overlay.command_list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for Channel.io's plugin class CommandOverlayItemViewHolder (as shipped inside the
 * plugin), which no registry serves. A plain list row holder.
 */
open class CommandOverlayItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
