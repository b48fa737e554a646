/**
 * Stands in for media3-ui's PlayerControlView.TrackSelectionAdapter (private to PlayerControlView)
 * under the name app.product2.ClickHandler uses: the audio and text track lists of the settings
 * popup, [controlsView] the view they belong to. Nothing to hand on.
 */
package app.playerui

abstract class TrackSelectionAdapter(@JvmField val controlsView: PlayerControlsView)
