package com.dordavel.channel.plugin.android.enumerate

/**
 * Stand-in for Channel.io's plugin class SocketStatus (relocated), which no registry serves. The
 * state of Channel.io's socket.
 */
enum class SocketStatus {
    CONNECTED,
    DISCONNECTED
}
