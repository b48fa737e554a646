package instancemanager

import moengage.model.SdkInstance

/**
 * The marketing SDK's instances by app id; an id is registered once. The first one registered is
 * the default instance that the push bridge and the analytics tracker use.
 */
object SdkInstanceManager {
    val instances: MutableMap<String, SdkInstance> = LinkedHashMap()

    @JvmStatic
    var defaultInstance: SdkInstance? = null

    /** The instance registered under [appId], or null. */
    @JvmStatic
    fun getInstance(appId: String): SdkInstance? = instances[appId]

    /** Returns false when an instance with the same app id is already registered. */
    fun register(sdkInstance: SdkInstance): Boolean = synchronized(instances) {
        val id = sdkInstance.instanceMeta.instanceId
        if (instances.containsKey(id)) return false
        instances[id] = sdkInstance
        if (defaultInstance == null) defaultInstance = sdkInstance
        true
    }
}
