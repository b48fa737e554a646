package app.dispatch

/**
 * Log message supplier for a device add that the SDK allows but the app does not (the app is
 * disabled or the user is not registered). The text is built only when invoked.
 */
class DeviceAddDisabledMessage private constructor() : () -> String {
    override fun invoke(): String =
        "Core_DeviceAddHandler initiateDeviceAdd() : App is disabled or user is not registered."

    companion object {
        @JvmField
        val DEFAULT = DeviceAddDisabledMessage()
    }
}
