package io.channel.plugin.android.model.socket

import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.dordavel.channel.plugin.android.model.rest.Message
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.response.ChatSessionBus

/**
 * Stand-in for Channel.io's plugin class UserSocketData (as shipped inside the plugin), which no
 * registry serves. A user update from the socket.
 */
open class UserSocketData(
    val user: User,
    val userChat: UserChat?,
    val session: ChatSessionBus.Session?,
    val message: Message?,
    val manager: Manager?,
    val bot: Bot?
)
