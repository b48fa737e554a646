/*
 * Builds a sync log line when invoked. Kind 0 joins the result's status code with
 * maxReportAddBatchRetry, read through the handler's config at that moment. Any other kind prints
 * the whole result.
 */
package app.reports

import syncresult.SyncResult

public class SyncFailLogMessage(
    @JvmField val handler: ReportsHandler,
    @JvmField val result: SyncResult,
    @JvmField val kind: Int
) : Function0<String> {

    public override fun invoke(): String {
        when (kind) {
            0 -> {
                return "Core_ReportsHandler onSyncDataFail() : " + result.statusCode + " maxReportAddBatchRetry: " +
                    handler.sdkInstance.initConfig.reportConfig.maxReportAddBatchRetry
            }
            else -> {
                return "Core_ReportsHandler syncData() : response: " + result
            }
        }
    }
}
