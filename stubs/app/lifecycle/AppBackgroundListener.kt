/**
 * Stands in for MoEngage core's listener for the app going to the background (MoEngage is not
 * served), as the FCM module's background handler implements it.
 */
package app.lifecycle

import android.content.Context

interface AppBackgroundListener {
    /** Called once the app has gone to the background. */
    fun onAppBackground(context: Context)
}
