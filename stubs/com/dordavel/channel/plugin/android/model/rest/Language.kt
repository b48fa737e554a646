package com.dordavel.channel.plugin.android.model.rest

/**
 * Stand-in for Channel.io's plugin class Language (relocated), which no registry serves. A
 * language the chat can be shown in.
 */
open class Language(val code: String? = null, val name: String? = null)
