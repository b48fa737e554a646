package com.dordavel.channel.plugin.android.open.config

/**
 * Stand-in for Channel.io's boot settings (com.dordavel.channel.plugin.android.open.config.BootConfig,
 * relocated), which no registry serves: the plugin key to boot with.
 */
class BootConfig private constructor(val pluginKey: String) {
    companion object {
        @JvmStatic
        fun create(pluginKey: String): BootConfig = BootConfig(pluginKey)
    }
}
