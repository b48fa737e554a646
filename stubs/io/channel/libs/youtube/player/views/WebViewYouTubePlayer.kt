package io.channel.libs.youtube.player.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import io.channel.libs.youtube.player.PlayerConstants

/**
 * Stand-in for the YouTube player library class WebViewYouTubePlayer as relocated under io.channel
 * in the Channel.io plugin, which no registry serves. A plain web view that would hold the player
 * page; no page is loaded, so a rate change ([f]) does nothing.
 */
open class WebViewYouTubePlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {
    companion object {
        @JvmStatic fun f(player: WebViewYouTubePlayer, rate: PlayerConstants.PlaybackRate) {}
    }
}
