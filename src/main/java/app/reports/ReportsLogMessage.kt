/*
 * Supplies one fixed log string for the reports handler, chosen by kind, and builds it only when
 * invoked. Kinds 0 and 1 yield identical text, as do kind 10 and every value outside 0 to 10. None
 * of the strings carry batch, error or result details.
 */
package app.reports

/**
 * Kind is fixed at construction, so each instance always yields the same string.
 */
public class ReportsLogMessage(@JvmField val handler: ReportsHandler, @JvmField val kind: Int) : Function0<String> {

    public override fun invoke(): String {
        when (this.kind) {
            0 -> {
                return "Core_ReportsHandler appendDebugMetaData() : "
            }
            1 -> {
                return "Core_ReportsHandler appendDebugMetaData() : "
            }
            2 -> {
                return "Core_ReportsHandler batchAndSyncInteractionData() :"
            }
            3 -> {
                return "Core_ReportsHandler batchData() : Batching data"
            }
            4 -> {
                return "Core_ReportsHandler batchData() : "
            }
            5 -> {
                return "Core_ReportsHandler onSyncDataFail() : will not track retry count and reason for NETWORK_REQUEST_DISABLED_EXCEPTION_ERROR_CODE"
            }
            6 -> {
                return "Core_ReportsHandler onSyncDataFail() : max retry attempts reached, deleting the batch."
            }
            7 -> {
                return "Core_ReportsHandler onSyncDataFail() : completed"
            }
            8 -> {
                return "Core_ReportsHandler syncData() : Nothing found to send."
            }
            9 -> {
                return "Core_ReportsHandler syncData() : "
            }
            10 -> {
                return "Core_ReportsHandler syncInteractionData() : "
            }
            else -> {
                return "Core_ReportsHandler syncInteractionData() : "
            }
        }
    }
}
