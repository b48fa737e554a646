package app.util

/**
 * The extender versioning used when the device has no vendor extensions library, as CameraX's
 * DefaultExtenderVersioning: its version, 0.0, is below every version asked for.
 */
class AnalyticsData : AppUtils() {
    override val name: String
        get() = "DefaultExtenderVersioning"

    override fun getVersion(): AnalyticsDataSerializer = AnalyticsDataSerializer(0, 0)
}
