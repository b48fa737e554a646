package io.channel.plugin.android.model.color

/**
 * Stand-in for Channel.io's plugin class BubbleColorSet (as shipped inside the plugin), which no
 * registry serves. The colours of a message bubble.
 */
open class BubbleColorSet(val background: Int = 0, val text: Int = 0)
