package io.channel.plugin.android.feature.chat.overlay

import io.channel.plugin.android.model.api.Command

/**
 * Stand-in for Channel.io's plugin class CommandOverlayState (as shipped inside the plugin), which
 * no registry serves. The overlay of matching app commands.
 */
open class CommandOverlayState(val commands: List<Command>) : OverlayState()
