package io.channel.plugin.android.view.loadingbox.model

/**
 * Stand-in for Channel.io's plugin class IdleState (as shipped inside the plugin), which no
 * registry serves. Loaded, with its content.
 */
class IdleState<T>(val value: T) : LoadingBoxState()
