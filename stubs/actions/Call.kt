/*
 * Stands in for MoEngage's in-app Call action (MoEngage is not served), as
 * app.media.ContentActionParser builds it.
 */
package actions

import state.SharedState

/** Calls [phoneNumber]. */
class Call(action: SharedState, @JvmField val phoneNumber: String) : SharedState(action.actionType, action.payload)
