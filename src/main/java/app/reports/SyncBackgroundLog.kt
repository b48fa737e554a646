/*
 * Lazily formats sync-scheduling log lines that embed the sync type string. Type 0 gives the
 * scheduling message, and any other value gives the if-required check message.
 */
package app.reports

internal class SyncBackgroundLog(
    private val syncHandler: SyncHandler,
    private val syncType: String,
    private val type: Int
) : Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "Core_SyncHandler scheduleBackgroundSync() : Scheduling background sync, type: $syncType"
            else -> "Core_SyncHandler scheduleBackgroundSyncIfRequired() : SyncType: $syncType"
        }
    }
}
