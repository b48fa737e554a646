package com.dordavel.channel.plugin.android.manager

/**
 * Stand-in for Channel.io's plugin class VideoSignal (relocated), which no registry serves. A
 * playback signal for the plugin's video views.
 */
open class VideoSignal
