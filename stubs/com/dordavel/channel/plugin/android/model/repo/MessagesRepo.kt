package com.dordavel.channel.plugin.android.model.repo

import com.dordavel.channel.plugin.android.model.rest.Message

/**
 * Stand-in for Channel.io's plugin class MessagesRepo (relocated), which no registry serves. A
 * page of messages. [b] tells whether a message is one to keep (it has an id); [a] takes a message
 * and keeps nothing.
 */
open class MessagesRepo {
    companion object {
        @JvmStatic fun a(message: Message?) {}

        @JvmStatic fun b(message: Message): Boolean = message.id != null
    }
}
