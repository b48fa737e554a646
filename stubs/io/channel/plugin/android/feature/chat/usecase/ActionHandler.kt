package io.channel.plugin.android.feature.chat.usecase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import io.channel.plugin.android.feature.chat.model.ActionHandledResult
import io.channel.plugin.android.model.web_view.WamEvent
import io.channel.plugin.android.util.AppearanceProvider

/**
 * Stand-in for Channel.io's plugin class ActionHandler (as shipped inside the plugin), which no
 * registry serves. Runs app actions from app pages and widgets. Channel.io's apps can't be had, so
 * each action ends as a failure on [actionHandledSharedFlow].
 */
open class ActionHandler(val appearanceProvider: AppearanceProvider) {
    private val results = MutableSharedFlow<ActionHandledResult>(extraBufferCapacity = 16)

    val actionHandledSharedFlow: SharedFlow<ActionHandledResult> = results

    suspend fun handleWamEvent(channelId: String, userId: String, chatId: String?, appId: String, event: WamEvent) {
        results.emit(ActionHandledResult.Fail.Error("unavailable"))
    }

    suspend fun triggerAppWidget(channelId: String, userId: String, appWidgetId: String) {
        results.emit(ActionHandledResult.Fail.Error("unavailable"))
    }
}
