/**
 * Stands in for maps-compose's MapUpdater setters, which R8 merged into one class under the name
 * app.maps.MapPropertySetter, told apart by [kind]: each hands the value the updater gives it on
 * to the GoogleMap it captured, as MapUpdater's set blocks do (kind 4, the content padding, in
 * pixels of the node's density and layout direction). The node, maps-compose's MapPropertiesNode,
 * is Kotlin-internal there: this file reads it under the INVISIBLE suppress (internal uses only).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.maps

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.MapPropertiesNode
import com.google.maps.android.compose.MapType

class MapPropertySetter(private val map: GoogleMap, private val kind: Int) : Function2<Any?, Any?, Unit> {
    @SuppressLint("MissingPermission")
    override fun invoke(receiver: Any?, value: Any?) {
        val node = receiver as MapPropertiesNode
        val ui = map.uiSettings
        when (kind) {
            0 -> map.setMapStyle(value as MapStyleOptions?)
            1 -> map.mapType = (value as MapType).value
            2 -> map.setMaxZoomPreference(value as Float)
            3 -> map.setMinZoomPreference(value as Float)
            4 -> with(node.density) {
                val padding = value as PaddingValues
                map.setPadding(
                    padding.calculateLeftPadding(node.layoutDirection).roundToPx(),
                    padding.calculateTopPadding().roundToPx(),
                    padding.calculateRightPadding(node.layoutDirection).roundToPx(),
                    padding.calculateBottomPadding().roundToPx(),
                )
            }
            5 -> ui.isCompassEnabled = value as Boolean
            6 -> ui.isIndoorLevelPickerEnabled = value as Boolean
            7 -> ui.isMapToolbarEnabled = value as Boolean
            8 -> ui.isMyLocationButtonEnabled = value as Boolean
            9 -> ui.isRotateGesturesEnabled = value as Boolean
            10 -> ui.isScrollGesturesEnabled = value as Boolean
            11 -> ui.isScrollGesturesEnabledDuringRotateOrZoom = value as Boolean
            12 -> ui.isTiltGesturesEnabled = value as Boolean
            13 -> ui.isZoomControlsEnabled = value as Boolean
            14 -> ui.isZoomGesturesEnabled = value as Boolean
            15 -> map.setLocationSource(value as LocationSource?)
            16 -> map.isBuildingsEnabled = value as Boolean
            17 -> map.isIndoorEnabled = value as Boolean
            18 -> map.isMyLocationEnabled = value as Boolean
            19 -> map.isTrafficEnabled = value as Boolean
            else -> map.setLatLngBoundsForCameraTarget(value as LatLngBounds?)
        }
    }
}
