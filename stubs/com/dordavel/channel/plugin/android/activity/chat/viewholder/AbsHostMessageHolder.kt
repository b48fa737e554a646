package com.dordavel.channel.plugin.android.activity.chat.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for Channel.io's plugin class AbsHostMessageHolder (relocated), which no registry
 * serves. A plain list row holder: Channel.io's chat can't be had, so its handlers do nothing.
 */
open class AbsHostMessageHolder(itemView: View) : BaseMessageHolder(itemView) {
    companion object {
        @JvmStatic fun d(text: String?): Any? = null
        @JvmStatic fun e(holder: AbsHostMessageHolder, view: View?) {}
    }
}
