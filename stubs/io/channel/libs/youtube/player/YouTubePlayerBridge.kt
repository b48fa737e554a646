package io.channel.libs.youtube.player

/**
 * Stand-in for the YouTube player library class YouTubePlayerBridge as relocated under io.channel
 * in the Channel.io plugin, which no registry serves. The bridge from the player's web page to its
 * listeners; the player page can't be had here, so no event is passed on ([b], [d], [e], [f], [j]
 * do nothing).
 */
open class YouTubePlayerBridge {
    companion object {
        @JvmStatic fun b(bridge: YouTubePlayerBridge, rate: PlayerConstants.PlaybackRate) {}
        @JvmStatic fun d(bridge: YouTubePlayerBridge, state: PlayerConstants.PlayerState) {}
        @JvmStatic fun e(bridge: YouTubePlayerBridge, quality: PlayerConstants.PlaybackQuality) {}
        @JvmStatic fun f(bridge: YouTubePlayerBridge, error: PlayerConstants.PlayerError) {}
        @JvmStatic fun j(bridge: YouTubePlayerBridge, videoId: String) {}
    }
}
