package io.channel.plugin.android.model.response

/**
 * Stand-in for Channel.io's plugin class ChatSessionBus (as shipped inside the plugin), which no
 * registry serves. A chat session change: the session and whether it was removed.
 */
open class ChatSessionBus(val session: Session, val removed: Boolean) {
    /** A chat session. */
    open class Session(val chatId: String)
}
