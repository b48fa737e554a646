/*
 * Stands in for MoEngage core's posted tasks of the core provider (MoEngage is not served): kind 23,
 * posted to the main thread by app/init/BackgroundTask's initialisation, tells the
 * InitialisationHandler that [sdkInstance] has finished initialising.
 */
package provider

import core.InitialisationHandler
import moengage.model.SdkInstance

class CoreTask(
    private val kind: Int,
    private val sdkInstance: SdkInstance,
    private val handler: InitialisationHandler,
) : Runnable {
    override fun run() {
        handler.onInitComplete(sdkInstance)
    }
}
