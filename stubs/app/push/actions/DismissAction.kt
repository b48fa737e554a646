/**
 * Stands in for MoEngage PushBase's DismissAction (MoEngage is not served): a notification action
 * that dismisses the notification, as ActionDetailLog checks for it.
 */
package app.push.actions

import org.json.JSONObject
import state.SharedState

class DismissAction(actionType: String, payload: JSONObject) : SharedState(actionType, payload)
