package app.attribution

import app.session.TrafficSource
import org.json.JSONObject

/**
 * The traffic source stored under "source" of a session's JSON, its "extras" read into the map;
 * null when the session was stored without one.
 */
fun JSONObject.parseSourceAttribution(): TrafficSource? {
    val sourceJson = optJSONObject("source") ?: return null
    val extras = HashMap<String, String>()
    val extrasJson = sourceJson.optJSONObject("extras")
    if (extrasJson != null) {
        val keys = extrasJson.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            extras[key] = extrasJson.getString(key)
        }
    }
    return TrafficSource(extras)
}

/** The JSON that [parseSourceAttribution] reads back: the extras under "extras". */
fun TrafficSource.toSourceJson(): JSONObject = JSONObject().put("extras", JSONObject(extras as Map<*, *>))
