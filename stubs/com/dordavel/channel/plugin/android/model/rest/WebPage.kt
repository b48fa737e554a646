package com.dordavel.channel.plugin.android.model.rest

/**
 * Stand-in for Channel.io's plugin class WebPage (relocated), which no registry serves. A web page
 * preview.
 */
open class WebPage(val url: String? = null)
