package io.channel.plugin.android.util

import io.channel.plugin.android.open.model.Appearance

/**
 * Stand-in for Channel.io's plugin class AppearanceProvider (as shipped inside the plugin), which
 * no registry serves. Gives the plugin's appearance (light, dark or as the system).
 */
open class AppearanceProvider(val appearance: Appearance = Appearance.SYSTEM)
