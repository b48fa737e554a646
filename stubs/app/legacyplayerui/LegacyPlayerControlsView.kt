/**
 * Stands in for ExoPlayer 2's StyledPlayerControlView (com.google.android.exoplayer2.ui) under the
 * name app.product2.ClickHandler uses, with the members its listeners reach, which the real view
 * keeps private: [player] (an ExoPlayer 2 Player), the settings popup ([settingsWindow], its
 * [settingsAdapter] rows, the [settingsButton] it is anchored to), the speed and audio-track lists
 * and [showSettingsWindow] (displaySettingsWindow), as listeners.ClickListener reaches them, and
 * [handleClick], the full-screen button's listener. Nothing to hand on.
 */
package app.legacyplayerui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView

abstract class LegacyPlayerControlsView(context: Context) : FrameLayout(context) {
    /** The player the controls drive, null when none is set. */
    @JvmField
    var player: Any? = null

    abstract val settingsAdapter: app.playerui.PlayerControlsView.SettingsAdapter
    abstract val settingsWindow: PopupWindow

    /** The settings button, null when the layout has none. */
    abstract val settingsButton: View?

    /** The playback speed list. */
    abstract val speedAdapter: RecyclerView.Adapter<*>

    /** The audio track list. */
    abstract val audioTrackAdapter: RecyclerView.Adapter<*>

    /** Shows [adapter]'s list in the settings popup, anchored to [anchor]. */
    abstract fun showSettingsWindow(adapter: RecyclerView.Adapter<*>, anchor: View)

    /** The full-screen button's click. */
    abstract fun onFullscreenButtonClicked()

    companion object {
        /** The full-screen button's listener. */
        @JvmStatic
        fun handleClick(view: LegacyPlayerControlsView) = view.onFullscreenButtonClicked()
    }
}
