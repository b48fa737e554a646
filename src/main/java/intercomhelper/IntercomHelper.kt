package intercomhelper

/** Whether MainApplication started Intercom (both its app id and API key were set). */
object IntercomHelper {
    var isInitialized: Boolean = false
}
