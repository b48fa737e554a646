/*
 * Stands in for MoEngage's in-app Action (MoEngage is not served): the base of the content actions
 * that app.media.ContentActionParser builds from an action's JSON.
 */
package state

import org.json.JSONObject

/** An in-app action of [actionType] with the JSON it was parsed from. */
open class SharedState(@JvmField val actionType: String, @JvmField val payload: JSONObject)
