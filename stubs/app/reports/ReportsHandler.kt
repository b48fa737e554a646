/**
 * Stands in for MoEngage core's ReportsHandler (MoEngage is not served), as the reports log
 * messages in app.reports name it: the handler that batches and syncs the reports of one
 * [sdkInstance]. Nothing is batched or sent.
 */
package app.reports

import moengage.model.SdkInstance

class ReportsHandler(@JvmField val sdkInstance: SdkInstance)
