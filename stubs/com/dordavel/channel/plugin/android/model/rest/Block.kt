package com.dordavel.channel.plugin.android.model.rest

/**
 * Stand-in for Channel.io's plugin class Block (relocated), which no registry serves. A text block
 * of a message.
 */
open class Block(val value: String? = null)
