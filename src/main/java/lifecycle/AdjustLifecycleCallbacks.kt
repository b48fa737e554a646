/*
 * Sends Adjust's resume and pause signals for every activity once registered as lifecycle
 * callbacks. The other lifecycle events are ignored, and kind is not read here.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

/** Tells Adjust when an activity resumes and pauses, so sessions are tracked. */
class AdjustLifecycleCallbacks(val kind: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
