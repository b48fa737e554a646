package com.dordavel.channel.plugin.android.activity.chat.listener.contentview

import com.dordavel.channel.plugin.android.activity.chat.model.ChatMessageItem

/**
 * Stand-in for Channel.io's plugin class OnSupportBotActionButtonContentActionListener
 * (relocated), which no registry serves. Told which support bot button of a message was pressed.
 */
interface OnSupportBotActionButtonContentActionListener {
    fun onSupportBotActionButtonClick(chatMessageItem: ChatMessageItem, index: Int)
}
