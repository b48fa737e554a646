/*
 * Stands in for MoEngage core's log message of the environment check at start (MoEngage is not
 * served), as app/init/BackgroundTask's initialisation logs it.
 */
package sync

import env.EnvironmentHandler
import moengage.model.SdkInstance

class EnvironmentCheckLogMessage(
    private val handler: EnvironmentHandler,
    private val sdkInstance: SdkInstance,
) : () -> String {
    override fun invoke(): String =
        "Core_EnvironmentHandler checkEnvironmentChange() : environment: ${sdkInstance.initConfig.environmentConfig.environment}"
}
