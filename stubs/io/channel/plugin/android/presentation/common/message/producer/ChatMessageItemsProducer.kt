package io.channel.plugin.android.presentation.common.message.producer

import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.UserChat
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.response.ChatSessionBus
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem

/**
 * Stand-in for Channel.io's plugin class ChatMessageItemsProducer (as shipped inside the plugin),
 * which no registry serves. Builds the lounge's chat rows from what the service and the socket
 * send: one row a chat, its time the newest message's, handed to the callback newest first after
 * each change. Neither the service nor the socket can be had here, so it only ever sees what a
 * caller hands it.
 */
open class ChatMessageItemsProducer(private val onItems: (List<ChatMessageContentItem>) -> Unit) {
    private val chatIds = LinkedHashSet<String>()
    private val updatedAt = HashMap<String, Long>()
    private var defaultBotId: String? = null

    fun reset() {
        chatIds.clear()
        updatedAt.clear()
        emit()
    }

    fun handleResponse(userChats: List<UserChat>, userChatSessions: List<Any?>, messages: List<Message>, managers: List<Manager>, bots: List<Bot>) {
        userChats.forEach { chat -> chat.id?.let { chatIds.add(it) } }
        emit()
    }

    fun handleDefaultBotId(botId: String?) {
        defaultBotId = botId
    }

    fun handleUserChatSocketData(userChat: UserChat?, message: Message?, manager: Manager?, bot: Bot?) {
        userChat?.id?.let { chatIds.add(it) }
        emit()
    }

    fun handleSession(chatId: String, session: ChatSessionBus.Session?) {
        emit()
    }

    fun handleMessage(message: Message) {
        emit()
    }

    fun handleMessage(chatId: String, message: Message) {
        if (chatId in chatIds) {
            updatedAt[chatId] = maxOf(updatedAt[chatId] ?: 0L, message.createdAt)
        }
        emit()
    }

    fun handleManager(manager: Manager) {
    }

    fun handleBot(bot: Bot) {
    }

    fun handleChannel(channel: Channel) {
    }

    fun handleUserSocketData(userChat: UserChat, session: ChatSessionBus.Session?, message: Message?, manager: Manager?, bot: Bot?) {
        val chatId = userChat.id ?: return
        chatIds.add(chatId)
        if (message != null) {
            handleMessage(chatId, message)
        } else {
            emit()
        }
    }

    fun handleUserChatDelete(chatId: String) {
        chatIds.remove(chatId)
        updatedAt.remove(chatId)
        emit()
    }

    private fun emit() {
        onItems(
            chatIds
                .map { ChatMessageContentItem(it, updatedAt[it] ?: 0L, null) }
                .sortedByDescending { it.updatedAt }
        )
    }
}
