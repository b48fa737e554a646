/*
 * Sends analytics events at app lifecycle points and reports notification-permission changes when
 * an activity resumes. The class is a lifecycle observer through onCreate, onStart and onStop, and
 * also an activity callback, where only the resume callback does work. Boolean flags in
 * SharedPreferences last across runs and decide when APP_INSTALLED and PERMISSION_UPDATE fire. Two
 * atomic flags let APP_LAUNCHED fire at most once per instance.
 */
package app.lifecycle

import notification.NotificationManager2
import notifications.NotificationPermissionChecker
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import tracking.OmetriaRepository as AppRepository
import com.dorravex.android.application.MainApplication
import tracking.AnalyticsEvent
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.content.SharedPreferences
import tasks.OmetriaProvider
import java.util.concurrent.atomic.AtomicBoolean

class AppLifecycleObserver(
    var repository: AppRepository,
    private val context: MainApplication
) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    private val created = AtomicBoolean(false)
    /**
     * Set by the first onCreate only and cleared at the end of onStart.
     */
    private val launchPending = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.intent?.data
    }

    override fun onActivityResumed(activity: Activity) {
        // Report a changed notification permission, and the first check, to analytics.
        val permissionValue = NotificationPermissionChecker.isEnabled(NotificationManager2(context).manager)
        val notificationPermissionsPreviouslyEnabled = (repository.localCache.a as SharedPreferences).getBoolean("ARE_NOTIFICATIONS_ENABLED_KEY", true)
        // Example: the stored value defaults to true; if the permission is now off, the values
        // differ, so the key stores false and "opt-out" is tracked. On the first check the
        // first-update key defaults to true, so an event is sent even when the values match.
        if (permissionValue != notificationPermissionsPreviouslyEnabled || (repository.localCache.a as SharedPreferences).getBoolean("IS_FIRST_PERMISSION_UPDATE_EVENT_KEY", true)) {
            (repository.localCache.a as SharedPreferences).edit().putBoolean("ARE_NOTIFICATIONS_ENABLED_KEY", permissionValue).apply()
            (repository.localCache.a as SharedPreferences).edit().putBoolean("IS_FIRST_PERMISSION_UPDATE_EVENT_KEY", false).apply()
            val analytics = OmetriaProvider.getInitializedInstance()
            val properties = mapOf("notifications" to (if (permissionValue) "opt-in" else "opt-out"))
            analytics.track(AnalyticsEvent.PERMISSION_UPDATE, properties)
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onCreate(owner: LifecycleOwner) {
        // getAndSet lets only the first onCreate mark a launch, even if it is called again.
        if (!created.getAndSet(true)) launchPending.set(true)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Track install, launch and foreground events
        if ((repository.localCache.a as SharedPreferences).getBoolean("IS_FIRST_APP_RUN_KEY", true)) {
            val analytics = OmetriaProvider.getInitializedInstance()
            analytics.track(AnalyticsEvent.APP_INSTALLED, null)
            (repository.localCache.a as SharedPreferences).edit().putBoolean("IS_FIRST_APP_RUN_KEY", false).apply()
        }
        if (launchPending.get()) {
            val analytics = OmetriaProvider.getInitializedInstance()
            analytics.track(AnalyticsEvent.APP_LAUNCHED, null)
        }
        val analytics = OmetriaProvider.getInitializedInstance()
        analytics.track(AnalyticsEvent.APP_FOREGROUNDED, null)
        // Clearing it here means later starts send only APP_FOREGROUNDED.
        launchPending.getAndSet(false)
    }


    override fun onStop(owner: LifecycleOwner) {
        val analytics = OmetriaProvider.getInitializedInstance()
        analytics.track(AnalyticsEvent.APP_BACKGROUNDED, null)
    }
}
