package io.channel.plugin.android.feature.chat.overlay

/**
 * Stand-in for Channel.io's plugin class OverlayState (as shipped inside the plugin), which no
 * registry serves. What the chat input's overlay shows.
 */
open class OverlayState
