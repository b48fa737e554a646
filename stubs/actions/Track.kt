/*
 * Stands in for MoEngage's in-app Track action (MoEngage is not served), as
 * app.media.ContentActionParser builds it.
 */
package actions

import state.SharedState

/** Tracks an event or user attribute of [trackType] under [name] with [value]. */
class Track(action: SharedState, @JvmField val trackType: String, @JvmField val name: String?, @JvmField val value: String) : SharedState(action.actionType, action.payload)
