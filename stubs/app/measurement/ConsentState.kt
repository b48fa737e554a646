/**
 * Stands in for the measurement SDK's scion state (obfuscated in play-services-measurement-impl,
 * its fields private), as PagingEvent's measurement roles read it: the app id ([appId]) and the
 * SDK's [logger]. [ensureInitialized] throws when a component was not created.
 */
package app.measurement

import android.util.Log

class ConsentState(@JvmField val appId: String?, @JvmField val logger: MeasurementLogger) {
    companion object {
        @JvmStatic
        fun ensureInitialized(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}

/** The measurement SDK's logger under the tag "FA": whether a level is logged, and its error channel. */
class MeasurementLogger {
    @JvmField
    val errorLog: MeasurementLogLevel = MeasurementLogLevel(Log.ERROR)

    fun isLoggable(level: Int): Boolean = Log.isLoggable("FA", level)
}

/** One level of the measurement logger: logs a message with its argument. */
class MeasurementLogLevel(private val level: Int) {
    fun log(message: String, arg: Any?) {
        Log.println(level, "FA", "$message: $arg")
    }
}
