package io.channel.plugin.android.feature.chat.command.auto_complete

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for Channel.io's plugin class AutoCompleteOverlayItemViewHolder (as shipped inside the
 * plugin), which no registry serves. A plain list row holder.
 */
open class AutoCompleteOverlayItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
