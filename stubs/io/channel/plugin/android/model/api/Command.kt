package io.channel.plugin.android.model.api

/**
 * Stand-in for Channel.io's plugin class Command (as shipped inside the plugin), which no registry
 * serves. An app command: its name and parameters.
 */
open class Command(val name: String? = null, val paramDefinitions: List<ParamDefinition>? = null)
