/*
 * Stands in for ExoPlayer 2's DefaultTrackSelector.TrackInfo.Factory (private to the selector, so
 * held here): makes the candidate tracks of one track group for a renderer.
 */
package legacyselection

import com.google.android.exoplayer2.source.TrackGroup
import com.google.common.collect.ImmutableList

/** Makes one candidate per track of [group] for renderer [i]; [iArr] holds each track's format support. */
interface LegacyTrackOptionFactory {
    fun createTrackSelections(i: Int, group: TrackGroup, iArr: IntArray?): ImmutableList<*>
}
