package app.advertising

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Reads the device's advertising id through Play services for the marketing SDK's device
 * identifiers. It blocks, so it must not run on the main thread.
 */
object AdvertisingIdLoader {

    /** The advertising id and [code], 1 when limit-ad-tracking is on and 0 when off. */
    data class AdvertisingInfo(val advertisingId: String, val code: Int)

    /** The device's advertising info, or null when Play services can't give it. */
    fun getAdvertisingInfo(context: Context): AdvertisingInfo? = try {
        val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
        AdvertisingInfo(info.id ?: "", if (info.isLimitAdTrackingEnabled) 1 else 0)
    } catch (t: Throwable) {
        null
    }
}
