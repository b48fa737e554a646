package io.channel.plugin.android.model.api

/**
 * Stand-in for Channel.io's plugin class Channel (as shipped inside the plugin), which no registry
 * serves. The channel the plugin serves: its id.
 */
open class Channel(val id: String? = null)
