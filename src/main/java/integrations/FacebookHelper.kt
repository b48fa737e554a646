package integrations

import tracking.EventsLogger

/** The Facebook app id and secret read from resources, and the events logger built from them. */
object FacebookHelper {
    var facebookApp: String = ""
    var facebookAppSecret: String = ""
    var appEventsLogger: EventsLogger? = null
}
