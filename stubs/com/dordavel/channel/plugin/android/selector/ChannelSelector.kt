package com.dordavel.channel.plugin.android.selector

/**
 * Stand-in for Channel.io's plugin class ChannelSelector (relocated), which no registry serves.
 * [b] tells whether a channel value is there.
 */
object ChannelSelector {
    @JvmStatic fun b(value: String?): Boolean = value != null
}
