package com.dordavel.channel.plugin.android.bind

/**
 * Stand-in for Channel.io's plugin class BindAction (relocated), which no registry serves. The
 * keys under which a presenter keeps its running requests.
 */
enum class BindAction {
    BIND_BOT,
    FETCH_LOUNGE,
    GET_LOUNGE_MEDIA,
    READ_CHATS
}
