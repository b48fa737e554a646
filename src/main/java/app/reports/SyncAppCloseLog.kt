/*
 * Lazily returns the sync handler's app-close log prefix for type 0 and the app-close scheduling
 * prefix for any other type.
 */
package app.reports

internal class SyncAppCloseLog(
    private val syncHandler: SyncHandler,
    private val type: Int
) : Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "Core_SyncHandler onAppClose() : "
            else -> "Core_SyncHandler scheduleAppCloseSync() : "
        }
    }
}
