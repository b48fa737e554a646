/**
 * Stands in for MoEngage core's ReportsHandler (MoEngage is not served), as the reports log
 * messages in app.reports name it: the handler that batches and syncs the reports of one
 * [sdkInstance]. Nothing is batched or sent.
 */
package app.reports

import android.content.Context
import moengage.model.SdkInstance

class ReportsHandler(@JvmField val sdkInstance: SdkInstance) {
    /** Batches the stored data for [triggerPoint]; here only the batching is logged. */
    fun batchData(context: Context, triggerPoint: SessionTriggerPoint) {
        sdkInstance.logger.log(message = ReportsLogMessage(this, 3))
    }

    /** Batches and sends the stored reports; [triggerPoint] is null for a sync with no trigger. Nothing is sent here. */
    fun syncData(context: Context, triggerPoint: SessionTriggerPoint?) {
        sdkInstance.logger.log(message = ReportsLogMessage(this, 8))
    }
}
