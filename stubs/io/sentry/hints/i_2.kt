package io.sentry.hints

import org.json.JSONObject

/**
 * Stands in for a class that R8 merged into this name (several small function objects told apart
 * by [variant]). Variant 1 evaluates analytics data points (see app.utils.EventKeys).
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
}
