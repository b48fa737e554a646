/**
 * Stands in for the measurement SDK's event logging interface (obfuscated inside the served
 * play-services-measurement, so not callable by name) under the name app.adapter2.MultiAdapter
 * uses: logs an event by name with its parameters.
 */
package app.analytics

import android.os.Bundle

interface EventSink {
    fun logEvent(eventName: String?, eventData: String?, cancellationSignal: Bundle?)
}
