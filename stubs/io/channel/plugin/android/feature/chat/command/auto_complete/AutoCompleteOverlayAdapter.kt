package io.channel.plugin.android.feature.chat.command.auto_complete

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for Channel.io's plugin class AutoCompleteOverlayAdapter (as shipped inside the
 * plugin), which no registry serves. A plain list adapter with no rows; a row click ([a]) does
 * nothing, since Channel.io's commands can't be had.
 */
open class AutoCompleteOverlayAdapter : RecyclerView.Adapter<AutoCompleteOverlayItemViewHolder>() {
    override fun getItemCount(): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoCompleteOverlayItemViewHolder = AutoCompleteOverlayItemViewHolder(View(parent.context))

    override fun onBindViewHolder(holder: AutoCompleteOverlayItemViewHolder, position: Int) {
    }

    companion object {
        @JvmStatic fun a(adapter: AutoCompleteOverlayAdapter, holder: AutoCompleteOverlayItemViewHolder, view: View?) {}
    }
}
