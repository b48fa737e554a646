package com.dordavel.channel.plugin.android.global

import com.dordavel.channel.plugin.android.model.repo.LoungeRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.dordavel.channel.plugin.android.network.ApiCaller
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.response.ChannelOperationsResponse
import io.channel.plugin.android.model.response.OperatorsResponse

/**
 * Stand-in for Channel.io's plugin class Api (relocated), which no registry serves. Channel.io's
 * service calls. The service can't be had: every call's [ApiCaller] ends with an error, and the
 * response mappers ([b] to [m]) find nothing in a response and give null.
 */
object Api {
    /** The messenger connect response: where to open the messenger. */
    class MessengerConnect(val uri: String?)

    /** The lounge home response. */
    class Home(
        val userChats: List<UserChat> = emptyList(),
        val sessions: List<Any?> = emptyList(),
        val messages: List<Message> = emptyList(),
        val managers: List<Manager> = emptyList(),
        val bots: List<Bot> = emptyList(),
        val loungeMediaTypes: List<String> = emptyList(),
        val appWidgetInstallations: List<Any?> = emptyList()
    )

    /** The lounge media response. */
    class LoungeMedia(val loungeMedia: Any?)

    @JvmStatic fun getMessengerConnect(appMessengerName: String): ApiCaller<MessengerConnect> = ApiCaller("messenger connect $appMessengerName")

    @JvmStatic fun getOperationsAndOperators(channelId: String?): ApiCaller<Any?> = ApiCaller("operations of channel $channelId")

    @JvmStatic fun getHome(channelId: String?, page: Any?, mainChatId: String?): ApiCaller<Home> = ApiCaller("home of channel $channelId")

    @JvmStatic fun getLoungeMedia(channelId: String?, types: List<String>): ApiCaller<LoungeMedia> = ApiCaller("lounge media of channel $channelId")

    @JvmStatic fun leaveUserChat(chatId: String): ApiCaller<Any?> = ApiCaller("leave chat $chatId")

    @JvmStatic fun readAll(): ApiCaller<Any?> = ApiCaller("read all chats")

    @JvmStatic fun b(repo: UserChatsRepo?): Any? = null

    @JvmStatic fun d(repo: UserChatsRepo?): Any? = null

    @JvmStatic fun e(repo: LoungeRepo?): Any? = null

    @JvmStatic fun f(repo: LoungeRepo?): Any? = null

    @JvmStatic fun g(lounge: LoungeRepo?, userChats: UserChatsRepo?, userChat: UserChatRepo?): Any? = null

    @JvmStatic fun h(lounge: LoungeRepo?, userChats: UserChatsRepo?): Any? = null

    @JvmStatic fun k(operations: ChannelOperationsResponse?, operators: OperatorsResponse?): Any? = null

    @JvmStatic fun m(repo: UserChatRepo?): Any? = null
}
