package inittask

import android.content.Context
import com.moengage.core.MoEngage
import moengage.model.SdkInstance

/**
 * The marketing SDK instance's start, queued on the instance's task handler by MainApplication;
 * keeps the application context for the instance. [kind] picks the step (2: initialisation).
 */
class InitTask(
    val sdkInstance: SdkInstance,
    val context: Context,
    val initHandler: MoEngage.InitHandler,
    val extra: Any?,
    val kind: Int,
) : Runnable {
    @Volatile
    var initialised = false
        private set

    override fun run() {
        synchronized(initHandler.lock) {
            initialised = true
        }
    }
}
