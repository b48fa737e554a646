package Rf

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.media.Media3Cache
import app.util4.SharedUtilsKt
import com.dorravex.model.theme.base.LinkConfig
import p0.p_2

/**
 * The restart scope of SharedUtilsKt.VideoPlayer: runs it again with the arguments it was called with, its changed flags
 * marked as forced, on the runtime's composer wrapped in the p0.p_2 stand-in that the hand-written
 * composables cast to. [defaults] is handed on as it was.
 */
class i_2(
    private val modifier: C0.q_2,
    private val url: String,
    private val showCloseButton: Boolean,
    private val showDynamicControls: Boolean,
    private val enablePictureInPicture: Boolean,
    private val media3Cache: Media3Cache,
    private val playerRecycling: Boolean,
    private val config: LinkConfig?,
    private val onOpenButtonLinkerClicked: Function1<*, *>,
    private val onClosed: Function0<*>?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        SharedUtilsKt.VideoPlayer(
            modifier, url, showCloseButton, showDynamicControls, enablePictureInPicture, media3Cache, playerRecycling, config,
            onOpenButtonLinkerClicked, onClosed, p_2.of(composer), updateChangedFlags(changed or 1), defaults,
        )
    }
}
