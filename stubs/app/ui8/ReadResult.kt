/**
 * Stands in for media3's AdPlaybackState under the mangled path app.ui8.ReadResult, in the form the
 * app's bundle reader rebuilds it (ad groups, ad resume position, content duration, removed ad
 * group count). The real AdPlaybackState's full constructor is private, so [adPlaybackState] is
 * the real one read back through AdPlaybackState.fromBundle from these fields; the KEY_ names are
 * its bundle keys (Util.intToStringMaxRadix of its field numbers 1-4).
 */
package app.ui8

import android.os.Bundle
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.util.Util
import bundling.RequestResult
import items.ReadItem

class ReadResult(
    items: Array<ReadItem>,
    adResumePositionUs: Long,
    contentDurationUs: Long,
    removedAdGroupCount: Int,
) : RequestResult {
    /** The real AdPlaybackState these fields describe (no ads id, as fromBundle leaves it). */
    @JvmField
    val adPlaybackState: AdPlaybackState = AdPlaybackState.fromBundle(
        Bundle().apply {
            putParcelableArrayList(KEY_ITEMS, ArrayList(items.map { it.adGroup.toBundle() }))
            putLong(KEY_OLDEST_CLEAN, adResumePositionUs)
            putLong(KEY_OLDEST_DIRTY, contentDurationUs)
            putInt(KEY_MORE_QUEUED, removedAdGroupCount)
        },
    )

    companion object {
        @JvmField val KEY_ITEMS: String = Util.intToStringMaxRadix(1)
        @JvmField val KEY_OLDEST_CLEAN: String = Util.intToStringMaxRadix(2)
        @JvmField val KEY_OLDEST_DIRTY: String = Util.intToStringMaxRadix(3)
        @JvmField val KEY_MORE_QUEUED: String = Util.intToStringMaxRadix(4)
    }
}
