/*
 * Stands in for MoEngage core's log message of a requested SDK state (MoEngage is not served), as
 * app/init/BackgroundTask's initialisation logs it.
 */
package compliance

import provider.SdkStateHandler
import state.SdkState

class SdkStateLogMessage(private val handler: SdkStateHandler, private val state: SdkState) : () -> String {
    override fun invoke(): String = "Core_ComplianceHandler updateSdkState() : requested state: $state"
}
