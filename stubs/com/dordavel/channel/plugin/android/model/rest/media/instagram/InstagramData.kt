package com.dordavel.channel.plugin.android.model.rest.media.instagram

/**
 * Stand-in for Channel.io's plugin class InstagramData (relocated), which no registry serves. An
 * Instagram post as a preview shows it.
 */
open class InstagramData(val media: InstagramMediaEntity? = null)
