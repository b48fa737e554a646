package Rf

import androidx.media3.exoplayer.ExoPlayer
import com.dorravex.model.theme.base.LinkConfig
import p0.Y_2

/**
 * SharedUtilsKt.VideoPlayer's click on the video: a video with a link opens it through
 * [onOpenButtonLinkerClicked]; one without toggles playback of the player held in [playerRef],
 * and [playWhenReadyState] follows. [recycling] is captured with the rest and not read.
 */
class h_2(
    private val playerRef: kotlin.jvm.internal.I_2,
    private val config: LinkConfig?,
    private val onOpenButtonLinkerClicked: Function1<*, *>,
    @Suppress("unused") private val recycling: Boolean,
    private val playWhenReadyState: Y_2<*>,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (config != null) {
            (onOpenButtonLinkerClicked as Function1<LinkConfig, Any?>).invoke(config)
            return
        }
        val player = playerRef.a as ExoPlayer
        player.playWhenReady = !player.playWhenReady
        (playWhenReadyState as Y_2<Any?>).value = player.playWhenReady
    }
}
