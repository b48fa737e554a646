package io.channel.plugin.android.feature.lounge.screens.home

import io.channel.plugin.android.feature.chat.model.ActionHandledResult
import io.channel.plugin.android.model.web_view.WamEvent
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.view.loadingbox.model.LoadingBoxState

/**
 * Stand-in for Channel.io's plugin class HomeScreenContract (as shipped inside the plugin), which
 * no registry serves. What the lounge home screen and its presenter say to each other.
 */
interface HomeScreenContract {
    /** The home screen. */
    interface View {
        fun getPage(): Any?
        fun scrollToTop()
        fun onContactsChange(contacts: List<Any?>)
        fun onChatsChange(mainChat: ChatMessageContentItem?, otherChats: List<ChatMessageContentItem>)
        fun onConnectFetch(uri: String)
        fun onHomeStateChange(state: LoadingBoxState)
        fun onLoungeMediaStateChange(state: LoadingBoxState)
        fun onAppWidgetStateChange(appWidgetInstallations: List<Any?>)
        fun onReadingChange(reading: Boolean)
        fun onWamCloseHandled()
        fun onActionErrorHandled(type: String?)
        fun onWamActionHandled(result: ActionHandledResult.Success.Wam)
        fun onWebActionHandled(url: String)
    }

    /** The home screen's presenter. */
    interface Presenter {
        fun init()
        fun fetchConnect(appMessengerName: String)
        fun fetchLoungeData()
        fun fetchLoungeMediaData(type: String)
        fun handleWamEvent(event: WamEvent, appId: String)
        fun leaveChat(chatId: String)
        fun readAll()
        fun triggerAppWidget(channelId: String, appWidgetId: String)
    }
}
