/*
 * Runs one of two device add jobs for a handler. Mode 0 is the deferred retry, queued while the
 * instance was uninitialised. Any other mode makes the add call and passes its response to
 * handleDeviceAddResponse.
 */
package core.device

import android.content.Context
import app.dispatch.DebuggerInstances
import app.exceptions.ApiException

internal class DeviceAddTask(
    private val handler: DeviceAddHandler,
    private val context: Context,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                handler.sdkInstance.logger.print(3, message = DeviceAddLogMessage(handler, 6))
                handler.retryDeviceRegistrationIfRequired(context)
            }
            else -> {
                handler.sdkInstance.logger.print(message = DeviceAddLogMessage(handler, 9))
                val sdkInstance = handler.sdkInstance
                try {
                    // A blank app id skips the request, and an id of only spaces counts as blank.
                    // In that case no response is produced and handleDeviceAddResponse is not
                    // called.
                    if (sdkInstance.initConfig.appId.isBlank()) {
                        sdkInstance.logger.print(message = DeviceAddLogMessage(handler, 0))
                    } else {
                        val storageProvider = DebuggerInstances.getRepository(sdkInstance, context)
                        val deviceAddResponse = storageProvider.deviceAdd()
                        handler.handleDeviceAddResponse(context, deviceAddResponse)
                    }
                } catch (e: Throwable) {
                    // An ApiException is logged as the account or SDK disabled message without its
                    // throwable; any other throwable is logged together with the generic prefix.
                    if (e is ApiException) {
                        sdkInstance.logger.print(1, message = DeviceAddLogMessage(handler, 1))
                    } else {
                        sdkInstance.logger.print(1, e, message = DeviceAddLogMessage(handler, 2))
                    }
                }
            }
        }
    }
}
