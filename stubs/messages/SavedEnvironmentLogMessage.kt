/*
 * Stands in for MoEngage core's log message of the environment saved by the last start (MoEngage
 * is not served), as app/init/BackgroundTask's initialisation logs it.
 */
package messages

import env.EnvironmentHandler
import environment.MoEngageEnvironment

class SavedEnvironmentLogMessage(
    private val handler: EnvironmentHandler,
    private val savedEnvironment: MoEngageEnvironment?,
) : () -> String {
    override fun invoke(): String = "Core_EnvironmentHandler checkEnvironmentChange() : saved environment: $savedEnvironment"
}
