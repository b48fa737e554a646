/*
 * Builds a CustomExoPlayer view from a Context, as a function from Context to player. Every kind
 * runs the same steps: it creates the player and starts theme.url through CustomExoPlayer.playUrl
 * with true as the third argument. A null url falls back to an empty string, and resizeMode is
 * then set to 4.
 */
package app.ui.password

import android.content.Context
import com.dorravex.android.ui.common.widget.CustomExoPlayer
import com.dorravex.model.config.VideoTheme

@Suppress("UNCHECKED_CAST")
public class VideoPlayerFactory(
    public val theme: VideoTheme,
    public val kind: Int,
) : (Context) -> CustomExoPlayer {
    /**
     * Each call creates and returns a new player; nothing is cached between calls.
     */
    override fun invoke(ctx: Context): CustomExoPlayer {
        when (kind) {
            0 -> {
                val r = CustomExoPlayer(ctx)
                val url2 = theme.url
                CustomExoPlayer.playUrl(r, url2 ?: "", true)
                r.resizeMode = 4
                return r
            }
            1 -> {
                val r = CustomExoPlayer(ctx)
                val url2 = theme.url
                CustomExoPlayer.playUrl(r, url2 ?: "", true)
                r.resizeMode = 4
                return r
            }
            else -> {
                val r = CustomExoPlayer(ctx)
                val url2 = theme.url
                CustomExoPlayer.playUrl(r, url2 ?: "", true)
                r.resizeMode = 4
                return r
            }
        }
    }
}
