package io.channel.plugin.android.feature.chat.binder

import io.channel.plugin.android.model.api.Channel
import com.dordavel.channel.plugin.android.open.option.Language

/**
 * Stand-in for Channel.io's plugin class ChatTitleBinder (as shipped inside the plugin), which no
 * registry serves. Binds a chat's title; with no chat data here, [a] changes nothing.
 */
open class ChatTitleBinder {
    companion object {
        @JvmStatic fun a(binder: ChatTitleBinder?, channel: Channel?, first: Map<*, *>?, second: Map<*, *>?, third: Map<*, *>?, items: Collection<*>?, fourth: Map<*, *>?, language: Language?) {}
    }
}
