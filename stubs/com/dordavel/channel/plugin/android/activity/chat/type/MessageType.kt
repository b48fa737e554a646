package com.dordavel.channel.plugin.android.activity.chat.type

/**
 * Stand-in for Channel.io's plugin class MessageType (relocated), which no registry serves. The
 * kinds of chat list item that the app's items name.
 */
enum class MessageType {
    HANDLING_BUTTON,
    LANGUAGE_CHANGE_LOG
}
