package io.channel.plugin.android.presentation.common.message.model

/**
 * Stand-in for Channel.io's plugin class ChatMessageContentItem (as shipped inside the plugin),
 * which no registry serves. A chat of the lounge list: its id, last update time and unread badge.
 */
open class ChatMessageContentItem(
    chatId: String?,
    val updatedAt: Long,
    val badgeItem: Any?
) : BaseMessageContentItem(chatId)
