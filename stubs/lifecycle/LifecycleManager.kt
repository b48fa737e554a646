/*
 * Stands in for the MoEngage core's lifecycle manager (not served), one per SDK instance
 * (app.dispatch.DebuggerInstances.getLifecycleManager), with the members app.dispatch.DispatchRunnable
 * reads: the instance, its activity handler, the registered activity callbacks and app observer
 * (each made once), and addObserver, which adds the observer to the process lifecycle.
 */
package lifecycle

import androidx.lifecycle.ProcessLifecycleOwner
import moengage.model.SdkInstance

class LifecycleManager(val sdkInstance: SdkInstance) {
    val activityHandler = ActivityHandler(sdkInstance)

    /** The callbacks registered on the application; null until registered. */
    var activityCallbacks: ActivityCallbacks? = null

    /** The observer of the process lifecycle; null until made. */
    var appLifecycleObserver: AppLifecycleObserver? = null

    /** Adds [appLifecycleObserver] to the process lifecycle; on the main thread only. */
    fun addObserver() {
        val observer = appLifecycleObserver ?: return
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }
}

/** Runs one of the manager's tasks posted to the main thread: kind 2 adds its observer. */
class CoreTask(private val manager: LifecycleManager, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) manager.addObserver()
    }
}
