package app.analytics

import android.net.Uri
import android.os.Bundle
import app.session.TrafficSource

/**
 * Reads the traffic source of an app open from the deep link's query or the intent's extras: the
 * utm_ parameters and the keys the remote config names as source identifiers, each one present
 * kept in the source's extras under its own name. A source with no extras counts as empty.
 */
object TrafficSourceParser {
    private val UTM_KEYS = listOf("utm_source", "utm_medium", "utm_campaign", "utm_id", "utm_content", "utm_term")

    fun parseFromUri(uri: Uri, sourceIdentifiers: Set<String>): TrafficSource? {
        if (uri.isOpaque) return null
        val extras = HashMap<String, String>()
        for (key in UTM_KEYS + sourceIdentifiers) {
            val value = uri.getQueryParameter(key)
            if (!value.isNullOrBlank()) extras[key] = value
        }
        return TrafficSource(extras)
    }

    fun parseFromBundle(bundle: Bundle, sourceIdentifiers: Set<String>): TrafficSource? {
        val extras = HashMap<String, String>()
        for (key in UTM_KEYS + sourceIdentifiers) {
            val value = bundle.get(key)?.toString()
            if (!value.isNullOrBlank()) extras[key] = value
        }
        return TrafficSource(extras)
    }
}
