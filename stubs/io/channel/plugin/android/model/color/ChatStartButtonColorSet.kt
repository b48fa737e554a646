package io.channel.plugin.android.model.color

/**
 * Stand-in for Channel.io's plugin class ChatStartButtonColorSet (as shipped inside the plugin),
 * which no registry serves. The colours of the new chat button.
 */
open class ChatStartButtonColorSet(val background: Int = 0, val text: Int = 0)
