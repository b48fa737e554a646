package com.dordavel.channel.plugin.android.model.rest

/**
 * Stand-in for Channel.io's plugin class Message (relocated), which no registry serves. A chat
 * message: its id, creation time and web page preview.
 */
open class Message(
    val id: String? = null,
    val createdAt: Long = 0L,
    val webPage: WebPage? = null
)
