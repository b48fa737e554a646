package app.maps

import com.google.android.gms.maps.model.Marker

/**
 * The map item of one marker: [MapItemAdapter] finds it by its [marker] when the map reports a
 * marker event. Removing the item or clearing the map takes the marker off the map.
 */
class MarkerItem(val marker: Marker) : MapItem {
    override fun onRemoved() {
        marker.remove()
    }

    override fun onCleared() {
        marker.remove()
    }
}
