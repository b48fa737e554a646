package com.dordavel.channel.plugin.android.open.option

/**
 * Stand-in for Channel.io's plugin class Language (relocated), which no registry serves. A plugin
 * language option by its code.
 */
open class Language(val code: String? = null)
