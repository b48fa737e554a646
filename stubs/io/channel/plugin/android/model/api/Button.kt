package io.channel.plugin.android.model.api

/**
 * Stand-in for Channel.io's plugin class Button (as shipped inside the plugin), which no registry
 * serves. A message button: its title and link.
 */
open class Button(val title: String? = null, val url: String? = null)
