package com.dordavel.channel.plugin.android.model.rest.media.instagram

/**
 * Stand-in for Channel.io's plugin class InstagramChildrenData (relocated), which no registry
 * serves. The child posts of an Instagram post.
 */
open class InstagramChildrenData
