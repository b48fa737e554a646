package com.dordavel.channel.plugin.android.activity.chat.model

import com.dordavel.channel.plugin.android.model.rest.Message

/**
 * Stand-in for Channel.io's plugin class ChatMessageItem (relocated), which no registry serves. A
 * chat message row.
 */
open class ChatMessageItem(val message: Message? = null)
