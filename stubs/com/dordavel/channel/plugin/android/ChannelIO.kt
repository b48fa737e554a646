package com.dordavel.channel.plugin.android

import android.app.Application
import com.dordavel.channel.plugin.android.open.config.BootConfig

/**
 * Stand-in for Channel.io's plugin entry point (com.dordavel.channel.plugin.android.ChannelIO,
 * relocated), which no registry serves. Channel.io's service can't be had: the calls record the
 * state (initialised, booted with which config, button shown, the user's profile) and show nothing.
 */
object ChannelIO {
    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    var bootConfig: BootConfig? = null
        private set

    @JvmStatic
    var isChannelButtonShown = false
        private set

    @JvmStatic
    fun initialize(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun boot(bootConfig: BootConfig) {
        this.bootConfig = bootConfig
    }

    @JvmStatic
    fun showChannelButton() {
        isChannelButtonShown = true
    }

    /** The profile of the chat's user, as last handed over; null before. */
    @JvmStatic
    var userProfile: Map<String, Any?>? = null
        private set

    @JvmStatic
    fun updateUser(profile: Map<String, Any?>) {
        userProfile = profile
    }
}
