/*
 * Stands in for MoEngage's in-app Navigate action (MoEngage is not served), as
 * app.media.ContentActionParser builds it.
 */
package actions

import android.os.Bundle
import state.SharedState

/** Opens [navigationPath] of [navigationType], with its key-value pairs if any. */
class Navigate(action: SharedState, @JvmField val navigationType: String, @JvmField val navigationPath: String, @JvmField val keyValuePairs: Bundle?) : SharedState(action.actionType, action.payload)
