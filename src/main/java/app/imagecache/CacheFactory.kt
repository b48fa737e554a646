package app.imagecache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat as ContextServices
import fallback.GenericPool
import memory.SharedState
import pools.ArrayPool
import memory.StatusBarController

/**
 * Cache size is a fraction of the app's memory class: 0.2 normally, 0.15 on low-RAM devices.
 */
class CacheFactory(private val context: Context) {

    var cacheFraction: Double
    private val enabled = true
    private val pooled = true

    init {
        // If the ActivityManager lookup fails, the default of 0.2 is kept.
        var fraction = 0.2
        try {
            val activityManager = ContextServices.getSystemService(context, ActivityManager::class.java)!!
            if (activityManager.isLowRamDevice) {
                fraction = 0.15
            }
        } catch (e: Exception) {
        }
        cacheFraction = fraction
    }

    fun buildCache(): CombinedCache {
        var size = 0
        val pool: BitmapPool = when {
            pooled -> ArrayPool(0.toByte(), 3)
            else -> GenericPool(4)
        }
        val cache: Cache = when {
            enabled -> {
                val fraction = cacheFraction
                if (fraction > 0.0) {
                    // Memory class in megabytes, 256 when it cannot be read
                    var memoryClass = 256
                    try {
                        val activityManager = ContextServices.getSystemService(context, ActivityManager::class.java)!!
                        // An app that asks for a large heap is sized from largeMemoryClass.
                        memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                            activityManager.largeMemoryClass
                        } else {
                            activityManager.memoryClass
                        }
                    } catch (e: Exception) {
                    }
                    val kilobyte = 1024.0
                    // For example, 0.2 × 256 × 1024 × 1024 = 53,687,091 bytes.
                    size = (fraction * memoryClass * kilobyte * kilobyte).toInt()
                }
                // A non-positive fraction leaves size at 0, which picks StatusBarController over
                // the same pool.
                if (size > 0) SharedState(size, pool) else StatusBarController(pool)
            }
            else -> StatusBarController(pool)
        }
        return CombinedCache(cache, pool)
    }
}
