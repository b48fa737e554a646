package io.channel.plugin.android.model.api

/**
 * Stand-in for Channel.io's plugin class Bot (as shipped inside the plugin), which no registry
 * serves. A bot of the channel.
 */
open class Bot(val id: String? = null)
