package io.channel.plugin.android.model.entity

/**
 * Stand-in for Channel.io's plugin class Form (as shipped inside the plugin), which no registry
 * serves. A form of a support bot step.
 */
open class Form(val id: String? = null)
