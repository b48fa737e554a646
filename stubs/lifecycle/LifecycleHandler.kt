/*
 * Stands in for the MoEngage core's lifecycle handler (not served), one per SDK instance
 * (app.dispatch.DebuggerInstances.getLifecycleHandler), as app.init.BackgroundTask tells it the SDK
 * is initialised and app.dispatch.DispatchRunnable reads its instance.
 */
package lifecycle

import android.content.Context
import moengage.model.SdkInstance

class LifecycleHandler(val context: Context, val sdkInstance: SdkInstance) {
    /** Called once the instance finished initialising; the SDK's follow-up work is not served. */
    fun onSdkInitialised() {}
}
