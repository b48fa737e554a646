/*
 * Builds a sync log line from a retry record only when invoked: kind 0 reports its retry count and
 * reasons for onSyncDataFail, and any other kind reports its batch id for syncData.
 */
package app.reports

import retries.RetryInfo

public class RetryLogMessage(
    @JvmField val handler: ReportsHandler,
    @JvmField val retryInfo: RetryInfo,
    @JvmField val kind: Int
) : Function0<String> {

    public override fun invoke(): String {
        when (kind) {
            0 -> {
                return "Core_ReportsHandler onSyncDataFail() : updating retry count and retry reason for the batch, retry count: ${retryInfo.retryCount}, " +
                    "reasons: ${retryInfo.retryReasons}"
            }
            else -> {
                return "Core_ReportsHandler syncData() : Syncing batch, batch-id: ${retryInfo.batchId}"
            }
        }
    }
}
