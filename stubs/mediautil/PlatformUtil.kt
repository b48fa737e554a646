/*
 * Stands in for Media3's Util (androidx.media3.common.util.Util) under the name mediautil.PlatformUtil
 * that app.dispatch.DispatchRunnable reads; hands on to the served class.
 */
package mediautil

import androidx.media3.common.util.Util

object PlatformUtil {
    /** The device's API level as Media3 reads it (Util.SDK_INT). */
    @JvmStatic
    val sdkInt: Int
        get() = Util.SDK_INT
}
