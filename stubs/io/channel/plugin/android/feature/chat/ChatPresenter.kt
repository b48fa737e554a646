package io.channel.plugin.android.feature.chat

import io.channel.plugin.android.base.presenter.BasePresenter
import com.dordavel.channel.plugin.android.activity.chat.model.SendTextItem
import com.dordavel.channel.plugin.android.activity.chat.model.ChatMessageItem
import com.dordavel.channel.plugin.android.model.rest.Message
import io.channel.plugin.android.model.entity.Form

/**
 * Stand-in for Channel.io's plugin class ChatPresenter (as shipped inside the plugin), which no
 * registry serves. The chat screen's presenter. Channel.io's chat can't be had, so sending ([h]),
 * language changes ([p]), message updates ([d]) and form answers ([J]) do nothing.
 */
open class ChatPresenter : BasePresenter() {
    companion object {
        @JvmStatic fun h(presenter: ChatPresenter, item: SendTextItem) {}
        @JvmStatic fun p(item: Any?, presenter: ChatPresenter, group: Any?) {}
        @JvmStatic fun d(message: Message?, presenter: ChatPresenter?, chatId: String?, list: Any?) {}
        @JvmStatic fun J(form: Form?, presenter: ChatPresenter?, item: ChatMessageItem?, repo: Any?) {}
    }
}
