/**
 * Stands in for ExoPlayer 2's StyledPlayerControlView.SettingViewHolder (private to the view)
 * under the name listeners.ClickListener uses: a row of the settings popup's main list,
 * [controlsView] the view it belongs to. Nothing to hand on.
 */
package app.legacyplayerui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class LegacySettingViewHolder(
    itemView: View,
    @JvmField val controlsView: LegacyPlayerControlsView,
) : RecyclerView.ViewHolder(itemView)
