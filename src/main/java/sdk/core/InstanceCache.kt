package sdk.core

import Zb.x
import android.content.Context
import app.debugger.DebuggerManager
import app.pushbase.data.MarshallingHelper

internal object InstanceCache {
    private val instances = mutableMapOf<String, DebuggerManager>()

    /**
     * Keyed by sdkInstance.a.a. The lookup is repeated inside the lock so that concurrent first
     * callers create only one DebuggerManager per key.
     */
    fun getInstance(sdkInstance: x, context: Context) =
        instances[sdkInstance.a.a] ?: run {
            synchronized(instances) {
                instances[sdkInstance.a.a] ?: run {
                    DebuggerManager(
                        MarshallingHelper(context, sdkInstance)
                    )
                }.also {
                    instances[sdkInstance.a.a] = it
                }
            }
        }
}
