/**
 * Stands in for MoEngage's logcat log adapter (not served): passes an SDK instance's log lines to
 * android.util.Log when the level is within the instance's LogConfig.
 */
package app.logging

import android.util.Log
import app.config3.LogConfig

class LogAdapter(private val logConfig: LogConfig) : Logger2 {
    override fun isLoggable(level: Int): Boolean = level <= logConfig.level

    override fun log(level: Int, tag: String, token: String, params: List<*>, throwable: Throwable?) {
        val priority = when (level) {
            1 -> Log.ERROR
            2 -> Log.WARN
            3 -> Log.INFO
            4 -> Log.DEBUG
            else -> Log.VERBOSE
        }
        Log.println(priority, "MoE_$tag", if (throwable == null) token else token + "\n" + Log.getStackTraceString(throwable))
    }
}
