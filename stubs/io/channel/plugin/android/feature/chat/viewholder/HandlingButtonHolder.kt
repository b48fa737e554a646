package io.channel.plugin.android.feature.chat.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.channel.plugin.android.model.api.WorkflowButton
import com.dordavel.channel.plugin.android.activity.chat.model.ChatMessageItem

/**
 * Stand-in for Channel.io's plugin class HandlingButtonHolder (as shipped inside the plugin),
 * which no registry serves. A plain row of workflow buttons; a button click ([a]) does nothing,
 * since Channel.io's chat can't be had.
 */
open class HandlingButtonHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic fun a(holder: HandlingButtonHolder, button: WorkflowButton, item: ChatMessageItem, index: Int) {}
    }
}
