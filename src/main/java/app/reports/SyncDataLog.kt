/*
 * Lazily formats sync-handler log lines that embed the sync meta's string form. Type 0 also names
 * the background-retry trigger point from SdkJob; other types describe the data-sending job.
 */
package app.reports

internal class SyncDataLog(
    private val syncHandler: SyncHandler,
    private val syncMeta: SyncMeta,
    private val type: Int
) : Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "Core_SyncHandler scheduleBackgroundSync() : " +
                "Scheduling background sync, type: $syncMeta, " +
                "triggerPoint: ${SdkJob.BACKGROUND_SYNC_RETRY}"
            else -> "Core_SyncHandler scheduleDataSendingJob() : Sync Meta $syncMeta"
        }
    }
}
