package io.channel.plugin.android.feature.chat.command.overlay.command_list

import io.channel.plugin.android.model.api.App
import io.channel.plugin.android.model.api.Command

/**
 * Stand-in for Channel.io's plugin class AppCommand (as shipped inside the plugin), which no
 * registry serves. A command of an app.
 */
open class AppCommand(val app: App, val command: Command)
