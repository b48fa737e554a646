package com.dordavel.channel.plugin.android.activity.chat.dialog

/**
 * Stand-in for Channel.io's plugin class OnReactionsTabChangeListener (relocated), which no
 * registry serves. Told which reactions tab is shown.
 */
interface OnReactionsTabChangeListener {
    fun onTabChanged(position: Int)
}
