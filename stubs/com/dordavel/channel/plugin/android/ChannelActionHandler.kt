package com.dordavel.channel.plugin.android

import com.dordavel.channel.plugin.android.enumerate.SocketStatus

/**
 * Stand-in for Channel.io's plugin class ChannelActionHandler (relocated), which no registry
 * serves. Reacts to socket changes; the socket never connects here, so [c] does nothing.
 */
open class ChannelActionHandler {
    companion object {
        @JvmStatic fun c(status: SocketStatus?) {}
    }
}
