package io.channel.plugin.android.presentation.common.message.model

/**
 * Stand-in for Channel.io's plugin class WelcomeMessageContentItem (as shipped inside the plugin),
 * which no registry serves. The welcome message item.
 */
open class WelcomeMessageContentItem(chatId: String? = null) : BaseMessageContentItem(chatId)
