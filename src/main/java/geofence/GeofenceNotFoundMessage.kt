/*
 * Supplies a fixed log message reporting that the geofence module is missing.
 */
package geofence

internal object GeofenceNotFoundMessage : () -> String {
    override fun invoke(): String {
        return "Core_GeoManager loadHandler() :  Geofence module not found."
    }
}
