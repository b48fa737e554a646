/*
 * Counts started activities for the whole process and broadcasts lifecycle events to a shared list
 * of observers. Every callback except onActivityDestroyed sends an ExtensionHolder event.
 * onActivityStarted raises the counter and onActivityStopped lowers it, sending an extra
 * ActivityEvent when the count drops to zero. The counter and the observers live in the companion
 * object, so all tracker instances share them, and ActivityNameLogger is registered when the
 * companion is first initialized.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        notifyObservers(ExtensionHolder())
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        notifyObservers(ExtensionHolder())
    }

    override fun onActivityResumed(activity: Activity) {
        notifyObservers(ExtensionHolder())
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        notifyObservers(ExtensionHolder())
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        notifyObservers(ExtensionHolder())
    }

    override fun onActivityStopped(activity: Activity) {
        // A stop with no matching start is ignored, so the counter never goes below zero and the
        // zero-count event is not sent twice.
        if (startedActivities == 0) {
            return
        }
        startedActivities--
        notifyObservers(ExtensionHolder())
        // No started activity is left
        if (startedActivities == 0) {
            notifyObservers(ActivityEvent())
        }
    }

    companion object {

        var startedActivities = 0
        val observers = ArrayList<(Event) -> Unit>()

        init {
            observers.add(ActivityNameLogger)
        }

        fun notifyObservers(event: Event) {
            observers.forEach { it(event) }
        }
    }
}
