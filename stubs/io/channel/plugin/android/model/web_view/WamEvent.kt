package io.channel.plugin.android.model.web_view

/**
 * Stand-in for Channel.io's plugin class WamEvent (as shipped inside the plugin), which no
 * registry serves. An event from an app's web page.
 */
open class WamEvent(val name: String? = null)
