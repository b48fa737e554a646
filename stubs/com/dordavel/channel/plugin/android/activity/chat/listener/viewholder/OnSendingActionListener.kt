package com.dordavel.channel.plugin.android.activity.chat.listener.viewholder

/**
 * Stand-in for Channel.io's plugin class OnSendingActionListener (relocated), which no registry
 * serves. The app only passes it on, so it has no members.
 */
interface OnSendingActionListener
