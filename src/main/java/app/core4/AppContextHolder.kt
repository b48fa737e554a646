/*
 * Process-wide holder for the application instance, which must be assigned before it is read, plus
 * an app name and retry delays of 10, 30 and 60 seconds.
 */
package app.core4

import android.content.Context
import com.dorravex.android.application.MainApplication

object AppContextHolder {
    @JvmField
    var retryDelaysMs: IntArray = intArrayOf(10_000, 30_000, 60_000)
    @JvmField
    var appName: String? = null
    lateinit var applicationContext: MainApplication

    @JvmName("getApplicationContext1")
    fun getApplicationContext(): Context {
        return applicationContext
    }
}
