/*
 * Stands in for MoEngage's in-app Share action (MoEngage is not served), as
 * app.media.ContentActionParser builds it.
 */
package actions

import state.SharedState

/** Shares [shareText]. */
class Share(action: SharedState, @JvmField val shareText: String) : SharedState(action.actionType, action.payload)
