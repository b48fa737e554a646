/*
 * Stands in for the MoEngage core's activity lifecycle callbacks (not served), as
 * app.dispatch.DispatchRunnable registers them on the application: made from the instance and its
 * manager's activity handler. The SDK's activity tracking is not served, so the callbacks do nothing.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import moengage.model.SdkInstance

class ActivityCallbacks(val sdkInstance: SdkInstance, val activityHandler: ActivityHandler) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

/** The instance's activity handler, which [ActivityCallbacks] are made with. */
class ActivityHandler(val sdkInstance: SdkInstance)
