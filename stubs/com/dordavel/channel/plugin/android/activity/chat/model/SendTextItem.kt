package com.dordavel.channel.plugin.android.activity.chat.model

/**
 * Stand-in for Channel.io's plugin class SendTextItem (relocated), which no registry serves. A
 * message being sent: its text.
 */
open class SendTextItem(val text: String? = null)
