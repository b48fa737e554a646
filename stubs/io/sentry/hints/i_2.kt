package io.sentry.hints

import app.session.TrafficSource
import app.session.UserSession
import org.json.JSONObject

/**
 * Stands in for a class that R8 merged into this name (several small function objects told apart
 * by [variant]). Variant 1 evaluates analytics data points (see app.utils.EventKeys). The
 * companion holds the session checks the analytics handler calls (app.analytics.AnalyticsHandler).
 */
class i_2(@JvmField val variant: Int) {
    /**
     * Whether the event of this data point counts as interactive: true unless its attributes carry
     * "N_I_E" (non-interactive event) set to 1. A data point that can't be read counts as interactive.
     */
    fun n(dataPoint: String): Boolean = try {
        val attributes = JSONObject(JSONObject(dataPoint).optString("EVENT_ATTRS", "{}"))
        attributes.optInt("N_I_E", 0) != 1
    } catch (e: org.json.JSONException) {
        true
    }

    companion object {
        /** How long after its last interaction a session still takes a newly arriving source. */
        private const val SOURCE_UPDATE_WINDOW_MS = 3_000L

        /** Whether [source] is missing or carries nothing. */
        @JvmStatic
        fun m(source: TrafficSource?): Boolean = source == null || source.extras.isEmpty()

        /**
         * Whether [session] is so fresh at [currentTime] that a source arriving now belongs to it,
         * so that its source is updated instead of a new session started.
         */
        @JvmStatic
        fun h(session: UserSession, currentTime: Long): Boolean =
            currentTime - session.lastInteractionTime <= SOURCE_UPDATE_WINDOW_MS
    }
}
