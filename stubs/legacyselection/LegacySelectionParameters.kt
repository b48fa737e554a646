/** Stands in for ExoPlayer 2's DefaultTrackSelector.Parameters (the viewport and other track constraints) under the name the legacy track selection factories give it: the class itself. */
package legacyselection

typealias LegacySelectionParameters = com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters
