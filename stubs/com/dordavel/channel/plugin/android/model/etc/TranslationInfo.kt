package com.dordavel.channel.plugin.android.model.etc

/**
 * Stand-in for Channel.io's plugin class TranslationInfo (relocated), which no registry serves. A
 * message's translation state.
 */
open class TranslationInfo(val language: String? = null)
