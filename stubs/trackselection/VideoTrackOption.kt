/*
 * Stands in for media3's DefaultTrackSelector.VideoTrackInfo (private to the selector, so held
 * here): one video track that may be selected, with what the selector decided about it.
 */
package trackselection

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

/**
 * The video track [trackIndex] of [trackGroup] for renderer [rendererIndex]: its [formatSupport],
 * the renderer's mixed mime type adaptation support and whether it fits the viewport.
 */
class VideoTrackOption(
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
