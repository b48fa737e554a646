package tasks

import app.lifecycle.AppLifecycleObserver
import events.EventHandler
import executors.BackgroundExecutor
import io.sentry.internal.debugmeta.c_2
import io.sentry.util.i_2
import android.util.Log
import securestorage.SecurePreferences
import tracking.AnalyticsEvent
import tracking.OmetriaRepository

/**
 * The one Ometria instance, whose parts MainApplication sets when ometria_app_key is set; [reset]
 * drops it so that the next [instance] call makes a new one.
 */
class OmetriaProvider {
    lateinit var ometriaConfig: c_2
    lateinit var localCache: i_2
    lateinit var executor: BackgroundExecutor
    lateinit var repository: OmetriaRepository
    lateinit var eventHandler: EventHandler
    var instance: OmetriaProvider? = null
    var isInitialized = false
    var lifecycleObserver: AppLifecycleObserver? = null

    /**
     * Reports an app lifecycle [event] with its [properties]. Ometria's SDK, which would queue and
     * upload it, is not served: nothing is sent anywhere, the event is written to logcat.
     */
    fun track(event: AnalyticsEvent, properties: Map<String, String>?) {
        Log.d("Ometria", "$event $properties")
    }

    /**
     * Takes a new FCM push [token] (the token callback sends it only when it differs from the
     * stored one): stores it under PUSH_TOKEN_KEY in the local cache, where the callers read it.
     * Ometria's SDK, which would also upload it, is not served: nothing is sent anywhere, the token
     * change is written to logcat.
     */
    fun updatePushToken(token: String?) {
        (localCache.a as SecurePreferences).edit().putString("PUSH_TOKEN_KEY", token).apply()
        Log.d("Ometria", "push token updated")
    }

    companion object {
        private var current: OmetriaProvider? = null

        @JvmStatic
        fun instance(): OmetriaProvider = synchronized(this) {
            current ?: OmetriaProvider().also { current = it }
        }

        /** The instance once MainApplication has set it up; throws while it is not. */
        @JvmStatic
        fun getInitializedInstance(): OmetriaProvider {
            if (!instance().isInitialized) {
                throw IllegalStateException("SDK not initialized. Please initialize before using this method.")
            }
            return instance()
        }

        @JvmStatic
        fun reset() = synchronized(this) {
            current = null
        }
    }
}
