/*
 * When run, applies the flag to one of five targets picked by type: a button's loading state, a
 * player's state flag reached through a playback controller or a shared state's holder, an
 * ActivityHandler call, or a progress dialog's layout. A view that does not match its type makes
 * the cast throw.
 */
package app.ui.basket

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.adjust.sdk.ActivityHandler
import com.dorravex.ui.views.VennButton
import dialogs.ProgressDialog
import playback.PlaybackController
import player.PlayerFlagRunnable
import service.ServiceHolder
import state.SharedState

/** Deferred update whose target and action are chosen by [type]. */
class ViewUpdateRunnable(
    private val view: Any,
    private val isLoading: Boolean,
    private val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> (view as VennButton).setLoading(isLoading)

            1 -> (view as PlaybackController).apply {
                val player = callback.player
                // Writes the flag and notifies listeners only on a change, so repeating the same
                // value sends no event.
                if (player.stateFlag != isLoading) {
                    player.stateFlag = isLoading
                    player.listeners.sendEvent(23, PlayerFlagRunnable(isLoading, 1))
                }
            }

            2 -> ActivityHandler.a(view as ActivityHandler, isLoading)
            3 -> (view as ProgressDialog).apply {
                val mainLayout = findViewById<Toolbar>(R.id.mainLayout)!!
                // Loading hides the toolbar and shows the progress bar; otherwise the bar becomes
                // INVISIBLE, so it keeps its space.
                mainLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
                val progressLayout = findViewById<ProgressBar>(R.id.progressLayout)!!
                progressLayout.visibility = if (!isLoading) View.INVISIBLE else View.VISIBLE
            }

            else -> (view as SharedState).apply {
                val player = (holder as ServiceHolder).player
                if (player.stateFlag != isLoading) {
                    player.stateFlag = isLoading
                    player.listeners.sendEvent(23, PlayerFlagRunnable(isLoading, 3))
                }
            }
        }

    }
}
