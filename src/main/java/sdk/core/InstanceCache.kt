package sdk.core

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import app.debugger.DebuggerManager
import app.pushbase.data.MarshallingHelper
import moengage.model.SdkInstance

internal object InstanceCache {
    private val instances: MutableMap<String, DebuggerManager> = ConcurrentHashMap()

    /**
     * Keyed by the instance id. The lookup is repeated inside the lock so that concurrent first
     * callers create only one DebuggerManager per key.
     */
    fun getInstance(sdkInstance: SdkInstance, context: Context) =
        instances[sdkInstance.instanceMeta.instanceId] ?: run {
            synchronized(instances) {
                instances[sdkInstance.instanceMeta.instanceId] ?: run {
                    DebuggerManager(
                        MarshallingHelper(context, sdkInstance)
                    )
                }.also {
                    instances[sdkInstance.instanceMeta.instanceId] = it
                }
            }
        }
}
