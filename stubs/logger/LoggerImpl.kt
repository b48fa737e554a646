/** Stands in for the analytics SDK's event logger: logs a named event with its parameters to Firebase Analytics. */
package logger

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class LoggerImpl(private val analytics: FirebaseAnalytics) {
    fun logEvent(bundle: Bundle?, name: String?) {
        if (name != null) analytics.logEvent(name, bundle)
    }
}
