package app.ui4

import P2.e_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.VideoPlayer
import com.dorravex.model.theme.base.LinkConfig

/**
 * Captures the VideoPlayer arguments for a later call. They are passed by position, so their order
 * must match VideoPlayer's parameters.
 */
class LockScreenContent(
    private val modifier: Modifier,
    private val url: String,
    private val autoPlay: Boolean,
    private val isMuted: Boolean,
    private val loop: Boolean,
    private val dataSource: e_2,
    private val pauseOnTap: Boolean,
    private val linkConfig: LinkConfig?,
    private val onLinkClick: (LinkConfig) -> Unit,
    private val onEnded: () -> Unit,
) {

    @Composable
    fun invoke() {
        VideoPlayer(
            modifier,
            url,
            autoPlay,
            isMuted,
            loop,
            dataSource,
            pauseOnTap,
            linkConfig,
            onLinkClick,
            onEnded
        )
    }
}
