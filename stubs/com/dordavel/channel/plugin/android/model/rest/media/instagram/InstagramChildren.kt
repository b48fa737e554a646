package com.dordavel.channel.plugin.android.model.rest.media.instagram

/**
 * Stand-in for Channel.io's plugin class InstagramChildren (relocated), which no registry serves.
 * A post's children; [a] maps the child data to the children, of which there are none here.
 */
open class InstagramChildren {
    companion object {
        @JvmStatic fun a(data: InstagramChildrenData): Any? = null
    }
}
