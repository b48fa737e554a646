package com.dordavel.channel.plugin.android.view.integrations.instagram

/**
 * Stand-in for Channel.io's plugin class OnInstagramThumbnailClickListener (relocated), which no
 * registry serves. The app only passes it on, so it has no members.
 */
interface OnInstagramThumbnailClickListener
