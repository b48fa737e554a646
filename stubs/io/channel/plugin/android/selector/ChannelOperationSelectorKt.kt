package io.channel.plugin.android.selector

import com.dordavel.channel.plugin.android.model.rest.UserChat

/**
 * Stand-in for Channel.io's plugin file class ChannelOperationSelectorKt (as shipped inside the
 * plugin), which no registry serves. Works out a chat's operating state; with no channel data
 * here, [ChannelOperationSelectorKt.b] changes nothing.
 */
object ChannelOperationSelectorKt {
    @JvmStatic fun b(userChat: UserChat, callback: kotlin.jvm.functions.Function1<*, *>, first: Map<*, *>, second: Map<*, *>) {}
}
