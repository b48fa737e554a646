package app.core4

import android.content.Context

/**
 * Klaviyo's settings, filled in by MainApplication when klaviyo_api_key is set: the API key, the
 * application context and the network flush intervals (ms) for wifi, cellular and offline.
 */
object Config {
    var apiKey: String = ""
    var applicationContext: Context? = null
    var networkFlushIntervals: IntArray = intArrayOf(10000, 30000, 60000)
}
