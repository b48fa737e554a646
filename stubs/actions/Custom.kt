/*
 * Stands in for MoEngage's in-app Custom action (MoEngage is not served), as
 * app.media.ContentActionParser builds it.
 */
package actions

import state.SharedState

/** Hands [value] to the app's own handler. */
class Custom(action: SharedState, @JvmField val value: String) : SharedState(action.actionType, action.payload)
