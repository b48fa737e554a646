package io.channel.plugin.android.feature.chat.command.overlay.parameter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for Channel.io's plugin class CommandParameterOverlayAdapter (as shipped inside the
 * plugin), which no registry serves. A plain list adapter with no rows; a row click ([a]) does
 * nothing, since Channel.io's commands can't be had.
 */
open class CommandParameterOverlayAdapter : RecyclerView.Adapter<CommandParameterOverlayItemViewHolder>() {
    override fun getItemCount(): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommandParameterOverlayItemViewHolder = CommandParameterOverlayItemViewHolder(View(parent.context))

    override fun onBindViewHolder(holder: CommandParameterOverlayItemViewHolder, position: Int) {
    }

    companion object {
        @JvmStatic fun a(adapter: CommandParameterOverlayAdapter, holder: CommandParameterOverlayItemViewHolder, view: View?) {}
    }
}
