package com.dordavel.channel.plugin.android.model.rest.media.instagram

/**
 * Stand-in for Channel.io's plugin class InstagramMediaEntity (relocated), which no registry
 * serves. An Instagram post's media.
 */
open class InstagramMediaEntity(val mediaUrl: String? = null)
