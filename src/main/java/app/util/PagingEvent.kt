package app.util

/**
 * The extender versioning of CameraX extensions that asks the device vendor's extensions library
 * (androidx.camera.extensions.impl.ExtensionVersionImpl) for its version, as CameraX's
 * VendorExtenderVersioning does. Without that library on the device, creating one throws
 * NoClassDefFoundError and AppUtils.isVersionAtLeast falls back to [AnalyticsData].
 */
class PagingEvent : AppUtils() {
    private val version: AnalyticsDataSerializer

    init {
        val impl = try {
            Class.forName("androidx.camera.extensions.impl.ExtensionVersionImpl")
        } catch (e: ClassNotFoundException) {
            throw NoClassDefFoundError("androidx/camera/extensions/impl/ExtensionVersionImpl")
        }
        val text = impl.getMethod("checkApiVersion", String::class.java)
            .invoke(impl.getDeclaredConstructor().newInstance(), "1.1.0") as String?
        version = AnalyticsDataSerializer.parse(text)
    }

    override val name: String
        get() = "VendorExtenderVersioning"

    override fun getVersion(): AnalyticsDataSerializer = version
}
