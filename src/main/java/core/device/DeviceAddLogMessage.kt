/*
 * Maps a mode number to a lazily built DeviceAddHandler log message. Only mode 9 reads handler
 * state, and any mode above 17 gives the retryDeviceRegistrationIfRequired error prefix.
 */
package core.device

internal class DeviceAddLogMessage(
    private val handler: DeviceAddHandler,
    private val mode: Int,
) : () -> String {
    override fun invoke(): String = when (mode) {
        0 -> "Core_DeviceAddHandler deviceAdd() : App Id not present, cannot make API request."
        1 -> "Core_DeviceAddHandler deviceAdd() : Account or SDK Disabled."
        2 -> "Core_DeviceAddHandler deviceAdd() : "
        3 -> "Core_DeviceAddHandler initiateDeviceAdd() : "
        4 -> "Core_DeviceAddHandler initiateDeviceAdd() : App is disabled or Storage and API calls are disabled. Will not make device add call."
        5 -> "Core_DeviceAddHandler initiateDeviceAdd() : Sdk Instance is not initialised. Will not make device add call."
        6 -> "Core_DeviceAddHandler initiateDeviceAdd() : retrying device add."
        7 -> "Core_DeviceAddHandler initiateDeviceAdd() : pending or Another request already in progress"
        8 -> "Core_DeviceAddHandler initiateDeviceAdd() : Initiating device add call"
        // Mode 9 is logged when the DEVICE_ADD task starts, so it shows addPending as the task
        // thread sees it at that moment.
        9 -> {
            val h = handler
            "Core_DeviceAddHandler initiateDeviceAdd() : Device add call initiated: " + h.addPending
        }
        10 -> "Core_DeviceAddHandler initiateDeviceAdd() : "
        // Modes 11 and 12 are printed by handleDeviceAddResponse, although their text names
        // processPendingRequestIfRequired.
        11 -> "Core_DeviceAddHandler processPendingRequestIfRequired() : User registration flow is not enabled. Will retry device add if required."
        12 -> "Core_DeviceAddHandler processPendingRequestIfRequired() : "
        // Modes 13 to 16 are printed by processPendingRequestIfRequired under the
        // registerGdprOptOut label.
        13 -> "Core_DeviceAddHandler registerGdprOptOut() : "
        14 -> "Core_DeviceAddHandler registerGdprOptOut() : Device Add is in progress, will send gdpr opt-out after current request completes."
        15 -> "Core_DeviceAddHandler registerGdprOptOut() : Initiating request to send GDPR opt out."
        16 -> "Core_DeviceAddHandler registerGdprOptOut() : "
        17 -> "Core_DeviceAddHandler retryDeviceRegistrationIfRequired() : Device not registered yet. Will try to register device."
        else -> "Core_DeviceAddHandler retryDeviceRegistrationIfRequired() : "
    }
}
