package app.utils

import org.json.JSONObject

/**
 * The data point an analytics event is stored and sent as: its name under "EVENT_ACTION" and its
 * attributes under "EVENT_ATTRS". Event derives its key from it, so the same name and attributes
 * always give the same key.
 */
object EventKeys {
    const val EVENT_ACTION = "EVENT_ACTION"
    const val EVENT_ATTRS = "EVENT_ATTRS"

    /** Attribute that marks an event as non-interactive when it is 1. */
    const val NON_INTERACTIVE = "N_I_E"

    @JvmStatic
    fun create(name: String, attributes: JSONObject): JSONObject =
        JSONObject().put(EVENT_ACTION, name).put(EVENT_ATTRS, attributes.toString())
}
