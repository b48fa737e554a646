package io.channel.plugin.android.model.response

/**
 * Stand-in for Channel.io's plugin class ChannelOperationsResponse (as shipped inside the plugin),
 * which no registry serves. The channel's opening hours; none arrive here.
 */
open class ChannelOperationsResponse
