/*
 * Stands in for MoEngage core's log messages of the data sync job (MoEngage is not served), as
 * app/init/BackgroundTask's sync job (kind 1) logs its start, failure and end.
 */
package sync

class SyncJobLogMessage(private val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        0 -> "Core_DataSyncJob onStartJob() : sync started"
        1 -> "Core_DataSyncJob onStartJob() : "
        else -> "Core_DataSyncJob onStartJob() : job finished"
    }

    companion object {
        @JvmField
        val started: () -> String = SyncJobLogMessage(0)

        @JvmField
        val failed: () -> String = SyncJobLogMessage(1)

        @JvmField
        val finished: () -> String = SyncJobLogMessage(2)
    }
}
