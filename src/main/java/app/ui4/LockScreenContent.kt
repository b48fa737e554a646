/*
 * Captures every argument of a video player call so it can be drawn later from one object; invoke
 * forwards them unchanged and in the same order to SharedUtilsKt.VideoPlayer.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.media.Media3Cache
import app.util4.SharedUtilsKt
import com.dorravex.model.theme.base.LinkConfig

class LockScreenContent(
    private val modifier: Modifier,
    private val url: String,
    private val autoPlay: Boolean,
    private val isMuted: Boolean,
    private val loop: Boolean,
    private val dataSource: Media3Cache,
    private val pauseOnTap: Boolean,
    private val linkConfig: LinkConfig?,
    private val onLinkClick: (LinkConfig) -> Unit,
    private val onEnded: () -> Unit,
) {

    @Composable
    fun invoke() {
        // VideoPlayer takes the current composer and two integer arguments after the ten captured
        // values; both integers are passed as 0.
        SharedUtilsKt.VideoPlayer(
            modifier,
            url,
            autoPlay,
            isMuted,
            loop,
            dataSource,
            pauseOnTap,
            linkConfig,
            onLinkClick,
            onEnded,
            currentComposer,
            0,
            0
        )
    }
}
