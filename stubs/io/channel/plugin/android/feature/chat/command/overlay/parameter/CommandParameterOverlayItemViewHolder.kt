package io.channel.plugin.android.feature.chat.command.overlay.parameter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for Channel.io's plugin class CommandParameterOverlayItemViewHolder (as shipped inside
 * the plugin), which no registry serves. A plain list row holder.
 */
open class CommandParameterOverlayItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
