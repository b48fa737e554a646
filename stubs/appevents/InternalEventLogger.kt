/*
 * Stands in for the Facebook SDK's InternalAppEventsLogger (com.facebook.appevents) under the
 * mangled path appevents.InternalEventLogger: the SDK's own events, logged implicitly through the
 * real logger it wraps.
 */
package appevents

import android.os.Bundle
import com.facebook.appevents.InternalAppEventsLogger

class InternalEventLogger(private val logger: InternalAppEventsLogger) {
    /** InternalAppEventsLogger.logEventImplicitly(eventName, parameters) */
    fun logSdkEvent(parameters: Bundle, eventName: String) {
        logger.logEventImplicitly(eventName, parameters)
    }

    companion object {
        /** The log tag. */
        @JvmField
        val tag: String = InternalAppEventsLogger::class.java.canonicalName ?: "InternalAppEventsLogger"
    }
}
