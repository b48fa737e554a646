package device

/**
 * Stand-in for MoEngage's device type record (not served): "ANDROID" or "TV", and for a TV which
 * platform ("FireOS" or "AndroidTV").
 */
class DeviceInfo(
    @JvmField val type: String,
    @JvmField val variant: String?,
)
