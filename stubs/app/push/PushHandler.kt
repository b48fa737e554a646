/**
 * Stands in for MoEngage's push helper (MoEngage is not served), as the MoEngage bridge calls it:
 * the shared [instance], made with a kind, and [handleMessage] for a MoEngage payload. MoEngage is
 * not served, so the payload is not shown.
 */
package app.push

import android.content.Context

class PushHandler(@JvmField val kind: Int) {
    fun handleMessage(context: Context, payload: Map<String, String>) {}

    companion object {
        @JvmField
        var instance: PushHandler? = null
    }
}
