/*
 * Stands in for ExoPlayer 2's DefaultTrackSelector.VideoTrackInfo (private to the selector, so held
 * here): one video track that may be selected, with what the selector decided about it.
 */
package legacyselection

import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/**
 * The video track [trackIndex] of [trackGroup] for renderer [rendererIndex]: its [formatSupport],
 * the renderer's mixed mime type adaptation support and whether it fits the viewport.
 */
class LegacyVideoTrackOption(
    val rendererIndex: Int,
    val trackGroup: TrackGroup,
    val trackIndex: Int,
    val parameters: DefaultTrackSelector.Parameters,
    val formatSupport: Int,
    val mixedMimeTypeAdaptationSupport: Int,
    val isSuitableForViewport: Boolean,
) {
    /** The track's format. */
    val format: Format = trackGroup.getFormat(trackIndex)
}
