/*
 * Stands in for MoEngage's in-app RemindLater action (MoEngage is not served), as
 * app.media.ContentActionParser builds it.
 */
package actions

import state.SharedState

/** Shows the campaign again after [remindAfterHours] hours or tomorrow at [remindTomorrowAt]; -1 when not set. */
class RemindLater(action: SharedState, @JvmField val remindAfterHours: Int, @JvmField val remindTomorrowAt: Int) : SharedState(action.actionType, action.payload)
