/**
 * Stands in for ExoPlayer 2's StyledPlayerControlView.TrackSelectionAdapter (private to the view)
 * under the name app.product2.ClickHandler uses: [controlsView] the view the track list belongs
 * to. Nothing to hand on.
 */
package app.legacyplayerui

abstract class LegacyTrackSelectionAdapter(@JvmField val controlsView: LegacyPlayerControlsView)
