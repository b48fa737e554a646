/** Stands in for media3's Util.SDK_INT under the name the track labels read: the device's API level. */
package platform

import android.os.Build

object Platform {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
