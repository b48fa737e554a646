/*
 * Stands in for MoEngage core's log message of a data sync's result (MoEngage is not served), as
 * app/init/BackgroundTask's sync job (kind 1) logs it.
 */
package syncmessages

class SyncResultLogMessage(private val isSynced: Boolean, private val kind: Int) : () -> String {
    override fun invoke(): String = "Core_DataSyncJob onStartJob() : synced: $isSynced"
}
