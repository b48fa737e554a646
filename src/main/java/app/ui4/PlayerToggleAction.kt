/*
 * Runs on each click: if g() is true, a non-null linkConfig goes to onLinkClick, else with
 * autoResume it stores y() in playingState and calls N(false); if g() is false it calls N(true).
 */
package app.ui4

import I2.i_2
import R2.E_2
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.dorravex.model.theme.base.LinkConfig
import kotlin.jvm.internal.Ref

class PlayerToggleAction(
    private val playerRef: Ref.ObjectRef<ExoPlayer?>,
    private val linkConfig: LinkConfig?,
    private val onLinkClick: (LinkConfig) -> Unit,
    private val autoResume: Boolean,
    private val playingState: MutableState<Boolean?>
) : () -> Unit {
    override fun invoke() {
        val it = playerRef.element!!
        if ((it as i_2).g()) {
            if (linkConfig != null) {
                onLinkClick(linkConfig)
            } else if (autoResume) {
                val player = it as E_2
                playingState.value = player.y()
                player.N(false)
            }
        } else if (!(it as i_2).g()) {
            (it as E_2).N(true)
        }
    }
}
