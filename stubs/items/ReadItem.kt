/**
 * Stands in for media3's AdPlaybackState.AdGroup under the mangled path items.ReadItem, in the
 * form the app's bundle reader rebuilds it (the constructor of ExoPlayer's older AdGroup: time,
 * count, original count, states, URIs, durations, content resume offset, server-side flag). The
 * real AdGroup is built from them through its public with* copies ([adGroup]); the KEY_ names are
 * AdGroup's bundle keys (Util.intToStringMaxRadix of its field numbers); [CREATOR] reads one back
 * through the real AdGroup.fromBundle.
 */
package items

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.util.Util
import bundling.RequestHandler
import bundling.RequestResult

class ReadItem(
    /** The real AdGroup this item stands for. */
    @JvmField val adGroup: AdPlaybackState.AdGroup,
) : RequestResult {
    constructor(
        timeUs: Long,
        count: Int,
        originalCount: Int,
        states: IntArray,
        uris: Array<out Uri?>,
        durationsUs: LongArray,
        contentResumeOffsetUs: Long,
        isServerSideInserted: Boolean,
    ) : this(adGroup(timeUs, count, originalCount, states, uris, durationsUs, contentResumeOffsetUs, isServerSideInserted))

    companion object {
        /** The real AdGroup of these fields, built through its public with* copies. */
        private fun adGroup(
            timeUs: Long,
            count: Int,
            originalCount: Int,
            states: IntArray,
            uris: Array<out Uri?>,
            durationsUs: LongArray,
            contentResumeOffsetUs: Long,
            isServerSideInserted: Boolean,
        ): AdPlaybackState.AdGroup {
            var group = AdPlaybackState.AdGroup(timeUs).withAdCount(count)
            uris.forEachIndexed { index, uri -> if (uri != null) group = group.withAdUri(uri, index) }
            states.forEachIndexed { index, state -> group = group.withAdState(state, index) }
            return group.withAdDurationsUs(durationsUs)
                .withContentResumeOffsetUs(contentResumeOffsetUs)
                .withIsServerSideInserted(isServerSideInserted)
                .withOriginalAdCount(originalCount)
        }

        /** AdGroup.CREATOR: the real AdGroup.fromBundle. */
        @JvmField
        val CREATOR: RequestHandler = object : RequestHandler {
            override fun fromBundle(bundle: Bundle): RequestResult = ReadItem(AdPlaybackState.AdGroup.fromBundle(bundle))
        }

        @JvmField val KEY_TIME: String = Util.intToStringMaxRadix(0)
        @JvmField val KEY_COUNT: String = Util.intToStringMaxRadix(1)
        @JvmField val KEY_URIS: String = Util.intToStringMaxRadix(2)
        @JvmField val KEY_STATES: String = Util.intToStringMaxRadix(3)
        @JvmField val KEY_DURATIONS: String = Util.intToStringMaxRadix(4)
        @JvmField val KEY_OFFSET: String = Util.intToStringMaxRadix(5)
        @JvmField val KEY_FLAG: String = Util.intToStringMaxRadix(6)
        @JvmField val KEY_EXTRA_COUNT: String = Util.intToStringMaxRadix(7)
    }
}
