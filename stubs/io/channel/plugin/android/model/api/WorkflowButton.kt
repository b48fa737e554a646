package io.channel.plugin.android.model.api

/**
 * Stand-in for Channel.io's plugin class WorkflowButton (as shipped inside the plugin), which no
 * registry serves. A button of a workflow step.
 */
open class WorkflowButton(val text: String? = null)
