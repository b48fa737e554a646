package io.channel.plugin.android.presentation.common.message.model

/**
 * Stand-in for Channel.io's plugin class BaseMessageContentItem (as shipped inside the plugin),
 * which no registry serves. An item of a message list.
 */
open class BaseMessageContentItem(val chatId: String? = null)
