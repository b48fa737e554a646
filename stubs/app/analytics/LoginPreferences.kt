/**
 * Stands in for the measurement SDK's client-side event logger (obfuscated inside the served
 * play-services-measurement) under the name app.adapter2.MultiAdapter uses: logs an event of
 * [origin] under [name] with [params] at [timestampMillis].
 */
package app.analytics

import android.os.Bundle

interface LoginPreferences {
    fun logEventAt(
        origin: String,
        name: String,
        params: Bundle?,
        flag1: Boolean,
        flag2: Boolean,
        timestampMillis: Long,
    )
}
