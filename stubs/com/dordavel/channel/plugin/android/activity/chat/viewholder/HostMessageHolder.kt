package com.dordavel.channel.plugin.android.activity.chat.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnMessageActionListener
import com.dordavel.channel.plugin.android.model.etc.TranslationInfo
import com.dordavel.channel.plugin.android.model.rest.WebPage

/**
 * Stand-in for Channel.io's plugin class HostMessageHolder (relocated), which no registry serves.
 * A plain list row holder: Channel.io's chat can't be had, so its handlers do nothing.
 */
open class HostMessageHolder(itemView: View) : AbsHostMessageHolder(itemView) {
    companion object {
        @JvmStatic fun g(holder: HostMessageHolder, listener: OnMessageActionListener): Any? = null
        @JvmStatic fun h(holder: HostMessageHolder, items: List<*>, info: TranslationInfo?) {}
        @JvmStatic fun i(holder: HostMessageHolder, text: String, webPage: WebPage?) {}
    }
}
