package io.channel.plugin.android.view.loadingbox.model

/**
 * Stand-in for Channel.io's plugin class LoadingBoxState (as shipped inside the plugin), which no
 * registry serves. The state of a loading box: loading, idle with content, or failed.
 */
sealed class LoadingBoxState
