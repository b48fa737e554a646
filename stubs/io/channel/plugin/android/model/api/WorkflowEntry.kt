package io.channel.plugin.android.model.api

/**
 * Stand-in for Channel.io's plugin class WorkflowEntry (as shipped inside the plugin), which no
 * registry serves. A step of a workflow.
 */
open class WorkflowEntry(val id: String? = null)
