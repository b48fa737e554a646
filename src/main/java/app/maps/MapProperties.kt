/*
 * Holds a fixed set of map display settings, giving every instance the same defaults and
 * value-based equality, hashing and text form over all nine fields.
 */
package app.maps

import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions as MapStyle
import com.google.maps.android.compose.MapType as MapTypeOption
import java.util.Objects

/**
 * No constructor parameters exist, so init sets identical values on every instance and any two
 * instances compare equal.
 */
class MapProperties {
    val isBuildingEnabled: Boolean
    val isIndoorEnabled: Boolean
    val isMyLocationEnabled: Boolean
    val isTrafficEnabled: Boolean
    val latLngBoundsForCameraTarget: LatLngBounds?
    val mapStyleOptions: MapStyle?
    val mapType: MapTypeOption
    /**
     * Zoom limits default to a range of 3.0 to 21.0.
     */
    val maxZoomPreference: Float
    val minZoomPreference: Float

    init {
        this.isBuildingEnabled = false
        this.isIndoorEnabled = false
        this.isMyLocationEnabled = false
        this.isTrafficEnabled = false
        // No camera-target bounds or custom style are set, leaving both null.
        this.latLngBoundsForCameraTarget = null
        this.mapStyleOptions = null
        this.mapType = MapTypeOption.NORMAL
        this.maxZoomPreference = 21.0f
        this.minZoomPreference = 3.0f
    }

    /**
     * Returns false for null or any other type, then compares each field, using equals for the
     * nullable bounds and style.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MapProperties) return false
        return isBuildingEnabled == other.isBuildingEnabled &&
            isIndoorEnabled == other.isIndoorEnabled &&
            isMyLocationEnabled == other.isMyLocationEnabled &&
            isTrafficEnabled == other.isTrafficEnabled &&
            latLngBoundsForCameraTarget == other.latLngBoundsForCameraTarget &&
            mapStyleOptions == other.mapStyleOptions &&
            mapType == other.mapType &&
            maxZoomPreference == other.maxZoomPreference &&
            minZoomPreference == other.minZoomPreference
    }

    /**
     * Hashes the same nine fields that equals compares, in declaration order, so equal instances
     * get equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            isBuildingEnabled, isIndoorEnabled, isMyLocationEnabled, isTrafficEnabled,
            latLngBoundsForCameraTarget, mapStyleOptions, mapType, maxZoomPreference, minZoomPreference
        )
    }

    /**
     * With the defaults this yields MapProperties(isBuildingEnabled=false, ..., mapType=NORMAL,
     * maxZoomPreference=21.0, minZoomPreference=3.0).
     */
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder("MapProperties(isBuildingEnabled=")
        sb.append(this.isBuildingEnabled).append(", isIndoorEnabled=")
            .append(this.isIndoorEnabled).append(", isMyLocationEnabled=")
            .append(this.isMyLocationEnabled).append(", isTrafficEnabled=")
            .append(this.isTrafficEnabled).append(", latLngBoundsForCameraTarget=")
            .append(this.latLngBoundsForCameraTarget).append(", mapStyleOptions=")
            .append(this.mapStyleOptions).append(", mapType=").append(this.mapType)
            .append(", maxZoomPreference=").append(this.maxZoomPreference)
            .append(", minZoomPreference=").append(this.minZoomPreference)
            .append(')')
        return sb.toString()
    }
}
