package converters

import app.attribution.toSourceJson
import app.session.UserSession
import org.json.JSONArray
import org.json.JSONObject

/** The marketing SDK's session as JSON for a batch's meta (SdkHelper). */
object Converters {
    /**
     * session_id, start_time and last_interaction_time, and the session's traffic source under
     * source_array when it has one; null if the JSON cannot be built.
     */
    @JvmStatic
    fun sessionToJson(session: UserSession): JSONObject? = try {
        val json = JSONObject()
            .put("session_id", session.sessionId)
            .put("start_time", session.startTime)
            .put("last_interaction_time", session.lastInteractionTime)
        session.source?.let { json.put("source_array", JSONArray().put(it.toSourceJson())) }
        json
    } catch (e: Exception) {
        null
    }
}
