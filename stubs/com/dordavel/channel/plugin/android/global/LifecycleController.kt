package com.dordavel.channel.plugin.android.global

/**
 * Stand-in for Channel.io's plugin class LifecycleController (relocated), which no registry
 * serves. Tracks the plugin's lifecycle; [a] takes a time and keeps nothing.
 */
open class LifecycleController {
    companion object {
        @JvmStatic fun a(time: Long) {}
    }
}
