package io.channel.plugin.android.view.loadingbox.model

/**
 * Stand-in for Channel.io's plugin class LoadingState (as shipped inside the plugin), which no
 * registry serves. Loading.
 */
object LoadingState : LoadingBoxState()
