package io.channel.plugin.android.model.api

/**
 * Stand-in for Channel.io's plugin class Manager (as shipped inside the plugin), which no registry
 * serves. A manager of the channel.
 */
open class Manager(val id: String? = null)
