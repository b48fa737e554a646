/*
 * Stands in for MoEngage core's log messages of the InitialisationHandler (MoEngage is not served),
 * one per [index] as app/init/BackgroundTask's initialisation steps log them.
 */
package initialisation

import core.InitialisationHandler

class InitLogMessage(private val handler: InitialisationHandler, private val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        0 -> "Core_InitialisationHandler initialiseSdk() : initialising the SDK"
        4 -> "Core_InitialisationHandler loadConfigurationFromDisk() : loading the remote config"
        5 -> "Core_InitialisationHandler loadConfigurationFromDisk() : "
        6 -> "Core_InitialisationHandler notifyInitialisationComplete() : "
        7 -> "Core_InitialisationHandler onInitComplete() : initialisation complete"
        9 -> "Core_InitialisationHandler notifyInitialisationComplete() : "
        10 -> "Core_InitialisationHandler applyTrackingConfig() : "
        11 -> "Core_InitialisationHandler applyTrackingConfig() : "
        12 -> "Core_InitialisationHandler loadAppMeta() : app meta loaded"
        else -> "Core_InitialisationHandler initialiseSdk() : "
    }
}
