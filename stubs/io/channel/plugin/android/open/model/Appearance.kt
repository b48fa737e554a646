package io.channel.plugin.android.open.model

/**
 * Stand-in for Channel.io's plugin class Appearance (as shipped inside the plugin), which no
 * registry serves. The plugin's light or dark appearance.
 */
enum class Appearance {
    LIGHT,
    DARK,
    SYSTEM
}
