package com.dordavel.channel.plugin.android.model.rest

/**
 * Stand-in for Channel.io's plugin class User (relocated), which no registry serves. The plugin's
 * user: ids of the user, the pop-up chat and the main chat.
 */
open class User(
    val id: String? = null,
    val popUpChatId: String? = null,
    val mainChatId: String? = null
)
