/*
 * Stands in for MoEngage core's InitialisationHandler (MoEngage is not served): the handler that
 * app/init/BackgroundTask's initialisation (kind 2) logs under and that is told, on the main
 * thread, when an instance has finished initialising.
 */
package core

import initialisation.InitLogMessage
import moengage.model.SdkInstance

class InitialisationHandler {
    /** Called on the main thread once [sdkInstance] has finished initialising; logs it. */
    fun onInitComplete(sdkInstance: SdkInstance) {
        sdkInstance.logger.log(message = InitLogMessage(this, 7))
    }
}
