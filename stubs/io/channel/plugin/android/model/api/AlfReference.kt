package io.channel.plugin.android.model.api

/**
 * Stand-in for Channel.io's plugin class AlfReference (as shipped inside the plugin), which no
 * registry serves. A reference link of a bot answer.
 */
open class AlfReference(val url: String? = null)
