package io.channel.plugin.android.model.entity

/**
 * Stand-in for Channel.io's plugin class ProfileEntity (as shipped inside the plugin), which no
 * registry serves. A profile field and its name.
 */
open class ProfileEntity(val name: String? = null)
