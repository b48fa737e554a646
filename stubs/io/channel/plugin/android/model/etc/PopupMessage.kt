package io.channel.plugin.android.model.etc

/**
 * Stand-in for Channel.io's plugin class PopupMessage (as shipped inside the plugin), which no
 * registry serves. A pop-up message.
 */
open class PopupMessage(val chatId: String? = null)
