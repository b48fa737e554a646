package com.dordavel.channel.plugin.android.model.rest

/**
 * Stand-in for Channel.io's plugin class UserChat (relocated), which no registry serves. A chat of
 * the user.
 */
open class UserChat(val id: String? = null)
