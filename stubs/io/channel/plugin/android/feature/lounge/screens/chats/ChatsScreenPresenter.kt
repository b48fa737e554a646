package io.channel.plugin.android.feature.lounge.screens.chats

import io.channel.plugin.android.base.presenter.BasePresenter

/**
 * Stand-in for Channel.io's plugin class ChatsScreenPresenter (as shipped inside the plugin),
 * which no registry serves. The chat list's presenter; opening a chat ([g]) does nothing, since
 * Channel.io's chat can't be had.
 */
open class ChatsScreenPresenter : BasePresenter() {
    companion object {
        @JvmStatic fun g(presenter: ChatsScreenPresenter, chatId: String) {}
    }
}
