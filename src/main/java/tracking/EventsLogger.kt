package tracking

import android.content.Context

/** Logs app events for Facebook; built by MainApplication when a Facebook app id or secret is set. */
class EventsLogger(context: Context) {
    val context: Context = context.applicationContext

    /** The logger implementation that the events go through. */
    val b: T5.k = T5.k()
}
