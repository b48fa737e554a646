package com.dordavel.channel.plugin.android.model.rest

/**
 * Stand-in for Channel.io's plugin class Reaction (relocated), which no registry serves. A
 * reaction to a message and how many gave it.
 */
open class Reaction(val emojiName: String? = null, val count: Int = 0)
