/*
 * Stands in for ExoPlayer 2's DefaultTrackSelector.TextTrackInfo (private to the selector, so held
 * here): one text track that may be selected.
 */
package legacyselection

import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/**
 * The text track [trackIndex] of [trackGroup] for renderer [rendererIndex], with its
 * [formatSupport] and the language of the audio already selected.
 */
class LegacyTextTrackOption(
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
