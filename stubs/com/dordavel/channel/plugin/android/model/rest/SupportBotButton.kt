package com.dordavel.channel.plugin.android.model.rest

/**
 * Stand-in for Channel.io's plugin class SupportBotButton (relocated), which no registry serves. A
 * support bot button and its text.
 */
open class SupportBotButton(val text: String? = null)
