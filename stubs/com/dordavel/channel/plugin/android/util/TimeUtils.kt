package com.dordavel.channel.plugin.android.util

/**
 * Stand-in for Channel.io's plugin class TimeUtils (relocated), which no registry serves. The
 * current time in milliseconds.
 */
object TimeUtils {
    @JvmStatic fun getCurrentTime(): Long = System.currentTimeMillis()
}
