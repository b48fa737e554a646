/*
 * Stands in for MoEngage's in-app Snooze action (MoEngage is not served), as
 * app.media.ContentActionParser builds it.
 */
package actions

import state.SharedState

/** Hides the campaign for [pollInterval]. */
class Snooze(@JvmField val pollInterval: Int, action: SharedState) : SharedState(action.actionType, action.payload)
