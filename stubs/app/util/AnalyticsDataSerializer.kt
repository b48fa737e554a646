package app.util

/**
 * Stands in for CameraX extensions' Version (CameraX is not served), under the name
 * app.util.AppUtils' extender versioning uses: a version's major and minor numbers, which
 * AppUtils.isVersionAtLeast compares.
 */
class AnalyticsDataSerializer(val major: Int, val minor: Int) {
    override fun toString(): String = "$major.$minor"

    companion object {
        /** "1.2" or "1.2.3" as a version; anything else is 0.0. */
        @JvmStatic
        fun parse(text: String?): AnalyticsDataSerializer {
            val parts = text?.split('.')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
            return AnalyticsDataSerializer(parts.getOrElse(0) { 0 }, parts.getOrElse(1) { 0 })
        }
    }
}
