package io.channel.plugin.android.feature.chat.command.overlay.command_list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for Channel.io's plugin class CommandOverlayAdapter (as shipped inside the plugin),
 * which no registry serves. A plain list adapter with no rows; a row click ([a]) does nothing,
 * since Channel.io's commands can't be had.
 */
open class CommandOverlayAdapter : RecyclerView.Adapter<CommandOverlayItemViewHolder>() {
    override fun getItemCount(): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommandOverlayItemViewHolder = CommandOverlayItemViewHolder(View(parent.context))

    override fun onBindViewHolder(holder: CommandOverlayItemViewHolder, position: Int) {
    }

    companion object {
        @JvmStatic fun a(adapter: CommandOverlayAdapter, holder: CommandOverlayItemViewHolder, view: View?) {}
    }
}
