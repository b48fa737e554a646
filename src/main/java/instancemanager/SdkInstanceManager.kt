package instancemanager

import moengage.model.SdkInstance

/** The marketing SDK's instances by app id; an id is registered once. */
object SdkInstanceManager {
    val instances: MutableMap<String, SdkInstance> = LinkedHashMap()

    /** Returns false when an instance with the same app id is already registered. */
    fun register(sdkInstance: SdkInstance): Boolean = synchronized(instances) {
        val id = sdkInstance.instanceMeta.instanceId
        if (instances.containsKey(id)) return false
        instances[id] = sdkInstance
        true
    }
}
