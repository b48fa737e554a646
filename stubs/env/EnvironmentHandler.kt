/*
 * Stands in for MoEngage core's EnvironmentHandler (MoEngage is not served): what
 * app/init/BackgroundTask's initialisation clears when the configured environment (live or test)
 * differs from the one of the last start.
 */
package env

import android.content.Context
import app.dispatch.DebuggerInstances
import moengage.model.SdkInstance

class EnvironmentHandler(private val kind: Int) {
    /** Wipes the data the core keeps for [sdkInstance]: its session and device registration. */
    fun clearCoreData(sdkInstance: SdkInstance, context: Context) {
        DebuggerInstances.getRepository(sdkInstance, context).clearData()
    }
}
