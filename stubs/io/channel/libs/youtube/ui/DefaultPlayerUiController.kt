package io.channel.libs.youtube.ui

/**
 * Stand-in for the YouTube player library's UI controller as relocated under io.channel in the
 * Channel.io plugin, which no registry serves: a plain holder of the player's controls.
 */
open class DefaultPlayerUiController
