package io.channel.plugin.android.model.response

/**
 * Stand-in for Channel.io's plugin class OperatorsResponse (as shipped inside the plugin), which
 * no registry serves. The channel's operators; none arrive here.
 */
open class OperatorsResponse
