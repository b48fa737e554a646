/*
 * Stands in for MoEngage core's compliance log messages (MoEngage is not served), one per [index]
 * as app/init/BackgroundTask logs them, and [moduleDisabled], logged when the SDK or data tracking
 * is off.
 */
package provider

class ComplianceLogMessage(private val handler: SdkStateHandler?, private val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        6 -> "Core_ComplianceHandler disableSdk() : "
        7 -> "Core_ComplianceHandler disableSdk() : SDK already disabled"
        9 -> "Core_ComplianceHandler enableSdk() : "
        10 -> "Core_ComplianceHandler enableSdk() : SDK already enabled"
        -1 -> "Core_ComplianceHandler : SDK or data tracking is disabled"
        else -> "Core_ComplianceHandler updateSdkState() : "
    }

    companion object {
        @JvmField
        val moduleDisabled: () -> String = ComplianceLogMessage(null, -1)
    }
}
