/*
 * Stands in for media3's DefaultTrackSelector.TextTrackInfo (private to the selector, so held
 * here): one text track that may be selected.
 */
package trackselection

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

/**
 * The text track [trackIndex] of [trackGroup] for renderer [rendererIndex], with its
 * [formatSupport] and the language of the audio already selected.
 */
class TextTrackOption(
    val rendererIndex: Int,
    val trackGroup: TrackGroup,
    val trackIndex: Int,
    val parameters: DefaultTrackSelector.Parameters,
    val formatSupport: Int,
    val selectedAudioLanguage: String?,
) {
    /** The track's format. */
    val format: Format = trackGroup.getFormat(trackIndex)
}
