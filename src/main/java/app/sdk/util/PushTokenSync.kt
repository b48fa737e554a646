package app.sdk.util

import android.content.Context
import core.device.DeviceAddHandler
import moengage.model.SdkInstance

/** The device add handler of each SDK instance, by instance id, made on first use. */
private val deviceAddHandlers = mutableMapOf<String, DeviceAddHandler>()

/**
 * Updates a changed FCM token on the SDK's server. The token travels with the device add, so one
 * is started for [sdkInstance]; while another device add is running, the FCM registration is
 * queued behind it (registerPending) and sent once that response is handled.
 */
internal fun SdkHelpers.refreshPushToken(sdkInstance: SdkInstance, context: Context) {
    val handler = synchronized(deviceAddHandlers) {
        deviceAddHandlers.getOrPut(sdkInstance.instanceMeta.instanceId) { DeviceAddHandler(sdkInstance) }
    }
    // The same class lock that initiateDeviceAdd and handleDeviceAddResponse take, so the pending
    // flag cannot be set after the running add has already read it.
    synchronized(DeviceAddHandler::class.java) {
        if (handler.addPending) {
            handler.registerPending = true
            return
        }
    }
    handler.initiateDeviceAdd(context)
}
