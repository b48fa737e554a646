package sdkinit

import com.moengage.core.MoEngage
import moengage.model.SdkInstance

/** A log message about one SDK instance's start, chosen by [kind]. */
class InstanceInitMessage(val initHandler: MoEngage.InitHandler, val sdkInstance: SdkInstance, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> "Core_MoEngage initialiseDefaultInstance(): instance ${sdkInstance.instanceMeta.instanceId} not registered"
        else -> "Core_MoEngage initialiseDefaultInstance(): instance ${sdkInstance.instanceMeta.instanceId} registered"
    }
}
