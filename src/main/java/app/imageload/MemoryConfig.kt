/*
 * Holds memory settings for image loading, built from a Context: the application context, a
 * mutable cache policy that starts as ENABLED, cache options, and a memory fraction picked by the
 * device's RAM class.
 */
package app.imageload

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat
import app.core5.MainFlow
import app.imagecache.CacheOptions
import coil.request.CachePolicy

/** 内存配置 */
class MemoryConfig(context: Context) {
    val appContext: Context = context.applicationContext
    var cachePolicy: CachePolicy = CachePolicy.ENABLED

    val lruCache = CacheOptions()

    /** 可用内存比例, 低内存设备上更小 */
    val memoryFraction: Double = try {
        val activityManager = (ContextCompat.getSystemService(appContext, ActivityManager::class.java)
            ?: error("System service of type ${ActivityManager::class.java} was not found."))
        val isLowRamDevice = activityManager.isLowRamDevice
        if (isLowRamDevice) 0.15 else 0.20
    } catch (e: Exception) {
        0.20
    }

    /** 是否允许硬件位图 */
    val allowHardware: Boolean = true

    /** 是否允许复用位图 */
    val allowReuse: Boolean = true

    var requestCallback: MainFlow? = null
}
