package com.dordavel.channel.plugin.android.activity.chat.listener.contentview

/**
 * Stand-in for Channel.io's plugin class OnAttachmentContentActionListener (relocated), which no
 * registry serves. The app only passes it on, so it has no members.
 */
interface OnAttachmentContentActionListener
