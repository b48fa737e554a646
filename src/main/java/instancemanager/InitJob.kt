package instancemanager

import initialization.SdkBuilder
import moengage.model.SdkInstance

/**
 * Runs after the instance's initialisation job: applies the builder's app id to the instance's
 * configuration. [kind] is the step's id (22).
 */
class InitJob(val kind: Int, val builder: SdkBuilder, val sdkInstance: SdkInstance) : Runnable {
    override fun run() {
        sdkInstance.initConfig.appId = builder.initConfig.appId
    }
}
