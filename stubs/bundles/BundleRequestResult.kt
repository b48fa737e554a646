/**
 * Stands in for ExoPlayer's ColorInfo (a video's colour space, range, transfer and HDR static info)
 * under the mangled path bundles.BundleRequestResult, as the merged Bundleable.Creator
 * (com.dordavel.channel.plugin.android.util.SwitchDispatcher.fromBundle) rebuilds it from a Bundle:
 * the served ColorInfo of those values is [colorInfo]; the KEY_ names are ColorInfo's bundle keys
 * (Util.intToStringMaxRadix of 0 to 3).
 */
package bundles

import bundling.RequestResult
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.ColorInfo

@Suppress("DEPRECATION")
class BundleRequestResult(
    colorSpace: Int,
    colorRange: Int,
    colorTransfer: Int,
    hdrStaticInfo: ByteArray?,
) : RequestResult {
    /** The served ColorInfo (Format.NO_VALUE, -1, for a value the bundle did not hold). */
    val colorInfo: ColorInfo = ColorInfo(colorSpace, colorRange, colorTransfer, hdrStaticInfo)

    companion object {
        /** The colour space's key. */
        @JvmField
        val KEY_FIRST: String = Util.intToStringMaxRadix(0)

        /** The colour range's key. */
        @JvmField
        val KEY_SECOND: String = Util.intToStringMaxRadix(1)

        /** The colour transfer's key. */
        @JvmField
        val KEY_THIRD: String = Util.intToStringMaxRadix(2)

        /** The HDR static info's key. */
        @JvmField
        val KEY_BYTES: String = Util.intToStringMaxRadix(3)
    }
}
