package io.channel.plugin.android.view.loadingbox.model

/**
 * Stand-in for Channel.io's plugin class ErrorState (as shipped inside the plugin), which no
 * registry serves. Failed, with the error.
 */
class ErrorState(val error: Throwable) : LoadingBoxState()
