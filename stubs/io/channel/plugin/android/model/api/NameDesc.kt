package io.channel.plugin.android.model.api

/**
 * Stand-in for Channel.io's plugin class NameDesc (as shipped inside the plugin), which no
 * registry serves. A translated name and description.
 */
open class NameDesc(val name: String? = null, val description: String? = null)
