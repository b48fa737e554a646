/**
 * Stands in for media3-ui's PlayerControlView (androidx.media3.ui) under the name the merged click
 * listener (app.product2.ClickHandler) uses, with the members its listeners reach, which the real
 * view keeps private: [player], the settings popup ([settingsWindow], its [settingsAdapter] rows,
 * the [settingsButton] it is anchored to), the speed and audio-track lists and
 * [showSettingsWindow] (displaySettingsWindow), and [handleClick], the full-screen button's
 * listener (onFullscreenButtonClicked). Nothing to hand on.
 */
package app.playerui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView

abstract class PlayerControlsView(context: Context) : FrameLayout(context) {
    /** The player the controls drive (a media3 Player), null when none is set. */
    @JvmField
    var player: Any? = null

    abstract val settingsAdapter: SettingsAdapter
    abstract val settingsWindow: PopupWindow
    abstract val settingsButton: View

    /** The playback speed list. */
    abstract val speedAdapter: RecyclerView.Adapter<*>

    /** The audio track list. */
    abstract val audioTrackAdapter: RecyclerView.Adapter<*>

    /** Shows [adapter]'s list in the settings popup, anchored to [anchor]. */
    abstract fun showSettingsWindow(adapter: RecyclerView.Adapter<*>, anchor: View)

    /** The full-screen button's click. */
    abstract fun onFullscreenButtonClicked()

    /** The settings popup's main list: [subTexts] are its rows' second lines. */
    abstract class SettingsAdapter(@JvmField val subTexts: Array<String?>)

    companion object {
        /** The full-screen button's listener. */
        @JvmStatic
        fun handleClick(view: PlayerControlsView) = view.onFullscreenButtonClicked()
    }
}
