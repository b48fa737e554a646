/*
 * Coordinates the device add request for one SDK instance. initiateDeviceAdd checks enablement and
 * initialisation, then submits a DeviceAddTask; that task calls the repository and feeds the
 * response into handleDeviceAddResponse. The addPending flag is guarded by a lock on the
 * DeviceAddHandler class, which every handler shares, so only one add is submitted at a time. A
 * GDPR opt-out request that arrives meanwhile sets gdprOptOutPending and is replayed after a
 * successful response. An uninitialised instance is deferred through a retry task, which later
 * calls retryDeviceRegistrationIfRequired.
 */
package core.device

import android.content.Context
import app.dispatch.DebuggerInstances
import app.dispatch.DeviceAddDisabledMessage
import app.dispatch2.ListItemHolder
import app.dispatch2.DispatchLambda
import app.tasks2.Job
import app.utils.AppUtils
import moengage.model.LabelAlignmentMapping
import moengage.model.SdkInstance

internal class DeviceAddHandler(val sdkInstance: SdkInstance) {

    /**
     * Holds the value returned by the submit call and stays set until handleDeviceAddResponse
     * clears it, so a rejected submit leaves it false.
     */
    var addPending: Boolean = false
    /**
     * Set by processPendingRequestIfRequired while an add is pending. handleDeviceAddResponse
     * clears it and replays the request after a successful response.
     */
    var gdprOptOutPending: Boolean = false
    /**
     * Here retryPending and registerPending are only read and cleared. That happens in
     * handleDeviceAddResponse, when user registration config is disabled and the response's
     * matching sync flag is false.
     */
    var retryPending: Boolean = false
    var registerPending: Boolean = false

    fun initiateDeviceAdd(context: Context) {
        try {
            sdkInstance.logger.print(message = DeviceAddLogMessage(this, 3))
            // Check if app is disabled or Storage and API calls are disabled.
            if (AppUtils.isSdkEnabled(sdkInstance, context)) {
                if (AppUtils.isAppEnabled(sdkInstance) && AppUtils.isUserRegistered(sdkInstance, context)) {
                    // If the instance is not yet initialised, no add is attempted. Instead a
                    // DEVICE_ADD_RETRY job is queued whose task, in mode 0, calls
                    // retryDeviceRegistrationIfRequired. That method comes back here if the device
                    // is still unregistered.
                    if (!DebuggerInstances.getSdkState(sdkInstance).initState.isInitialised) {
                        sdkInstance.logger.print(3, message = DeviceAddLogMessage(this, 5))
                        val task = Job("DEVICE_ADD_RETRY", true, DeviceAddTask(this, context, 0))
                        sdkInstance.taskHandler.execute(task)
                        return
                    }
                    // The class lock makes checking addPending and submitting a single step, so
                    // two concurrent calls cannot both submit.
                    synchronized(DeviceAddHandler::class.java) {
                        if (addPending) {
                            sdkInstance.logger.print(message = DeviceAddLogMessage(this, 7))
                            return
                        }
                        sdkInstance.logger.print(message = DeviceAddLogMessage(this, 8))
                        // The registration state is stored as false before submitting. If the task
                        // throws before a response arrives, the device stays marked unregistered,
                        // and retryDeviceRegistrationIfRequired will try again.
                        DebuggerInstances.getRepository(sdkInstance, context).storeDeviceRegistrationState(false)
                        addPending = sdkInstance.taskHandler.submit(Job("DEVICE_ADD", false, DeviceAddTask(this, context, 1)))
                        return
                    }
                }
                // Reached when the SDK is enabled but the app is disabled or the user is not
                // registered. Execution then continues to the final log below, so both messages
                // are printed.
                sdkInstance.logger.print(message = DeviceAddDisabledMessage.DEFAULT)
            }
            sdkInstance.logger.print(3, message = DeviceAddLogMessage(this, 4))
        } catch (e: Throwable) {
            sdkInstance.logger.print(1, e, message = DeviceAddLogMessage(this, 10))
        }
    }

    fun handleDeviceAddResponse(context: Context, response: ListItemHolder) {
        // This uses the same class lock as initiateDeviceAdd. The nested initiateDeviceAdd calls
        // below take that lock again on the same thread, which works because JVM monitors are
        // reentrant.
        synchronized(DeviceAddHandler::class.java) {
            try {
                sdkInstance.logger.print(message = DispatchLambda(2, this, response))
                // addPending is cleared first so that the nested initiateDeviceAdd calls below are
                // not turned away as already in progress.
                addPending = false
                val isSuccess = response.isSuccess
                DebuggerInstances.getRepository(sdkInstance, context).storeDeviceRegistrationState(isSuccess)
                // A failed response returns here after storing false, leaving every other pending
                // flag as it was.
                if (!response.isSuccess) return
                if (!sdkInstance.initConfig.userRegistrationConfig.isEnabled) {
                    sdkInstance.logger.print(message = DeviceAddLogMessage(this, 11))
                    val result = response.data as LabelAlignmentMapping
                    // For example, registerPending true with isSyncedForRegister false clears the
                    // flag and starts another add. If retryPending also applies, the second
                    // initiateDeviceAdd finds addPending already set by the first and only logs.
                    if (registerPending && !result.isSyncedForRegister) {
                        registerPending = false
                        initiateDeviceAdd(context)
                    }
                    if (retryPending && !result.isSyncedForRetry) {
                        retryPending = false
                        initiateDeviceAdd(context)
                    }
                }
                // The GDPR replay goes through processPendingRequestIfRequired, which checks
                // addPending again. If an add was just started above, gdprOptOutPending is set
                // again and waits for that response.
                if (gdprOptOutPending) {
                    gdprOptOutPending = false
                    processPendingRequestIfRequired(context)
                }
            } catch (e: Throwable) {
                sdkInstance.logger.print(1, e, message = DeviceAddLogMessage(this, 12))
            }
        }
    }

    fun processPendingRequestIfRequired(context: Context) {
        val sdkInstance = sdkInstance
        try {
            sdkInstance.logger.print(message = DeviceAddLogMessage(this, 13))
            // If device add is already running, queue the request until it completes.
            synchronized(DeviceAddHandler::class.java) {
                if (addPending) {
                    sdkInstance.logger.print(message = DeviceAddLogMessage(this, 14))
                    gdprOptOutPending = true
                    return
                }
                sdkInstance.logger.print(message = DeviceAddLogMessage(this, 15))
                initiateDeviceAdd(context)
            }
        } catch (e: Throwable) {
            sdkInstance.logger.print(1, e, message = DeviceAddLogMessage(this, 16))
        }
    }

    fun retryDeviceRegistrationIfRequired(context: Context) {
        val sdkInstance = sdkInstance
        try {
            // Check if the device has registered.
            val isDeviceAddCallDone = DebuggerInstances.getRepository(sdkInstance, context).localRepository.isDeviceRegistered()
            // if not, initiate device add call to register the device.
            if (!isDeviceAddCallDone) {
                sdkInstance.logger.print(message = DeviceAddLogMessage(this, 17))
                initiateDeviceAdd(context)
            }
        } catch (e: Throwable) {
            sdkInstance.logger.print(1, e, message = DeviceAddLogMessage(this, 18))
        }
    }
}
