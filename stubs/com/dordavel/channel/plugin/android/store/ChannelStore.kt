package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State
import io.channel.plugin.android.model.api.Channel

/**
 * Stand-in for Channel.io's plugin class ChannelStore (relocated), which no registry serves. The
 * channel the plugin is booted on; none here, so it stays empty.
 */
open class ChannelStore : Store() {
    val channelState = State<Channel?>(null)

    override fun reset() {
        channelState.set(null)
    }

    companion object {
        @JvmStatic fun get(): ChannelStore = getInstance(ChannelStore::class.java)
    }
}
