/*
 * Stands in for MoEngage core's log messages of the environment check (MoEngage is not served),
 * one per [index] as app/init/BackgroundTask's initialisation logs them.
 */
package notices

import env.EnvironmentHandler

class EnvironmentLogMessage(private val handler: EnvironmentHandler, private val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        19 -> "Core_EnvironmentHandler checkEnvironmentChange() : no saved environment, nothing to clear"
        20 -> "Core_EnvironmentHandler checkEnvironmentChange() : environment unchanged"
        21 -> "Core_EnvironmentHandler checkEnvironmentChange() : environment changed, clearing data"
        22 -> "Core_EnvironmentHandler checkEnvironmentChange() : data cleared"
        else -> "Core_EnvironmentHandler checkEnvironmentChange() : "
    }
}
