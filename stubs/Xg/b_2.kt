/**
 * Stands in for the Zendesk UI's logger under its R8 name Xg.b_2 (Zendesk is not served): [b]
 * writes the SDK's warning (a missing theme attribute or drawable) to Android's log.
 */
package Xg

import android.util.Log

object b_2 {
    /** Logs [message] as a warning under the Zendesk tag. */
    @JvmStatic
    fun b(message: String) {
        Log.w("Zendesk", message)
    }
}
