/*
 * Tracks foreground state by counting started activities. register hooks the object into the
 * application's lifecycle callbacks once, and only start and stop events change the count that
 * isForeground reads.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Counts started activities once registered, so the SDK knows whether the app is in the foreground. */
object ApplicationLifecycleTracker : Application.ActivityLifecycleCallbacks {
    private var registered = false
    var startedActivities = 0
        private set

    val isForeground: Boolean
        get() = startedActivities > 0

    /**
     * The flag is checked under the lock to prevent a second registration, which would count each
     * start twice.
     */
    fun register(application: Application) = synchronized(this) {
        if (!registered) {
            registered = true
            application.registerActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        // Floors the count at zero, so a stop for an activity started before registration cannot
        // drive it negative.
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
