package com.dordavel.channel.plugin.android.util

/**
 * Stand-in for Channel.io's plugin class AlarmCenter (relocated), which no registry serves.
 * Schedules the plugin's reminders; nothing is scheduled here.
 */
object AlarmCenter {
    @JvmStatic fun a(id: Int) {}

    @JvmStatic fun b(error: Throwable?) {}
}
