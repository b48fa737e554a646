package app.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.media.Media3Cache
import com.dorravex.model.theme.base.LinkConfig

/**
 * The video module's player (login.ComposeContent kind 3: [url] with the module's loop, mute,
 * autoplay and pausable flags, its [link] opened through [onLinkClick]). The module's own player is
 * not in the tree and no caller builds that kind, so this draws nothing.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun VideoPlayer(
    modifier: Modifier,
    url: String,
    shouldLoop: Boolean,
    mute: Boolean,
    autoplay: Boolean,
    playerManager: Media3Cache,
    pausable: Boolean,
    link: LinkConfig?,
    onLinkClick: Function1<*, *>,
) {
}
