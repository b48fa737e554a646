/*
 * Builds a sync log line naming the batch number only when invoked: kind 0 gives the
 * onSyncDataFail retry-update text, and any other kind gives the syncData batch text.
 */
package app.reports

import batches.BatchInfo

public class BatchSyncLogMessage(
    @JvmField val handler: ReportsHandler,
    @JvmField val batchInfo: BatchInfo,
    @JvmField val kind: Int
) : Function0<String> {

    public override fun invoke(): String {
        when (kind) {
            0 -> {
                return "Core_ReportsHandler onSyncDataFail() : updating retry count and retry reason for the batch, batchNumber: ${batchInfo.batchNumber}"
            }
            else -> {
                return "Core_ReportsHandler syncData() : Syncing batch, batchNumber: ${batchInfo.batchNumber}"
            }
        }
    }
}
