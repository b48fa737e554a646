/**
 * Stands in for media3-ui's PlayerControlView.SettingViewHolder (private to PlayerControlView)
 * under the name app.product2.ClickHandler uses: a row of the settings popup's main list,
 * [controlsView] the view it belongs to. Nothing to hand on.
 */
package app.playerui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SettingViewHolder(
    itemView: View,
    @JvmField val controlsView: PlayerControlsView,
) : RecyclerView.ViewHolder(itemView)
