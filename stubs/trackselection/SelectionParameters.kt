/** Stands in for media3's DefaultTrackSelector.Parameters (the viewport and other track constraints) under the name the track selection factories give it: the class itself. */
package trackselection

typealias SelectionParameters = androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters
