/*
 * Stands in for media3's DefaultTrackSelector.TrackInfo.Factory (private to the selector, so held
 * here): makes the candidate tracks of one track group for a renderer.
 */
package trackselection

import com.google.common.collect.ImmutableList
import androidx.media3.common.TrackGroup

/** Makes one candidate per track of [group] for renderer [i]; [iArr] holds each track's format support. */
interface TrackOptionFactory {
    fun createTrackSelections(i: Int, group: TrackGroup, iArr: IntArray?): ImmutableList<*>
}
