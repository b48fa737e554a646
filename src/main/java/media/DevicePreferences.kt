package media

/** The device's tracking preference sent with each batch: whether data tracking is opted out. */
data class DevicePreferences(
    val isDataTrackingOptedOut: Boolean,
)
