/*
 * Stands in for the MoEngage core's application lifecycle observer (not served), as
 * app.dispatch.DispatchRunnable makes it from the application context and the instance, and its
 * LifecycleManager adds it to the process lifecycle. The SDK's foreground/background tracking is
 * not served, so it observes without acting.
 */
package lifecycle

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import moengage.model.SdkInstance

class AppLifecycleObserver(val context: Context, val sdkInstance: SdkInstance) : DefaultLifecycleObserver
