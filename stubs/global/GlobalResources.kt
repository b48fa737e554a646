/*
 * Stands in for MoEngage core's GlobalResources (MoEngage is not served): the handler of the main
 * thread that app/init/BackgroundTask posts the initialisation's completion to.
 */
package global

import android.os.Handler
import android.os.Looper

object GlobalResources {
    /** Posts to the main looper. */
    @JvmStatic
    val mainThread: Handler by lazy { Handler(Looper.getMainLooper()) }
}
