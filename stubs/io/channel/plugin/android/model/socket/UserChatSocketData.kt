package io.channel.plugin.android.model.socket

import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.dordavel.channel.plugin.android.model.rest.Message
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.api.Bot

/**
 * Stand-in for Channel.io's plugin class UserChatSocketData (as shipped inside the plugin), which
 * no registry serves. A chat update from the socket.
 */
open class UserChatSocketData(
    val userChat: UserChat?,
    val message: Message?,
    val manager: Manager?,
    val bot: Bot?
)
