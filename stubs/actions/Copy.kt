/*
 * Stands in for MoEngage's in-app Copy action (MoEngage is not served), as
 * app.media.ContentActionParser builds it.
 */
package actions

import state.SharedState

/** Copies [textToCopy]. */
class Copy(action: SharedState, @JvmField val textToCopy: String) : SharedState(action.actionType, action.payload)
