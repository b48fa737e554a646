package io.channel.plugin.android.model.api

/**
 * Stand-in for Channel.io's plugin class App (as shipped inside the plugin), which no registry
 * serves. An app of the channel: its title and whether it is built in.
 */
open class App(val title: String? = null, val isBuiltIn: Boolean = false)
