/*
 * Stands in for media3's DefaultTrackSelector.ImageTrackInfo (private to the selector, so held
 * here), as app.callback.CallbackRouter's track option factory builds it: one image track that may
 * be selected.
 */
package selection

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

/** The image track [trackIndex] of [trackGroup] for renderer [rendererIndex], with its [formatSupport]. */
class FieldValue(
    val rendererIndex: Int,
    val trackGroup: TrackGroup,
    val trackIndex: Int,
    val parameters: DefaultTrackSelector.Parameters,
    val formatSupport: Int,
) {
    /** The track's format. */
    val format: Format = trackGroup.getFormat(trackIndex)
}
