package app.maps

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline

/**
 * The map's click, drag and info-window listener that [MapItemAdapter] registers on its map. No
 * [MapItem] holds a handler, so no event is consumed (the map's default behaviour runs) and no
 * marker gets a custom info window.
 */
class MapEventListener :
    GoogleMap.OnCircleClickListener,
    GoogleMap.OnGroundOverlayClickListener,
    GoogleMap.OnPolygonClickListener,
    GoogleMap.OnPolylineClickListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnInfoWindowCloseListener,
    GoogleMap.OnInfoWindowLongClickListener,
    GoogleMap.OnMarkerDragListener,
    GoogleMap.InfoWindowAdapter {

    override fun onCircleClick(circle: Circle) {}

    override fun onGroundOverlayClick(groundOverlay: GroundOverlay) {}

    override fun onPolygonClick(polygon: Polygon) {}

    override fun onPolylineClick(polyline: Polyline) {}

    override fun onMarkerClick(marker: Marker): Boolean {
        return false
    }

    override fun onInfoWindowClick(marker: Marker) {}

    override fun onInfoWindowClose(marker: Marker) {}

    override fun onInfoWindowLongClick(marker: Marker) {}

    override fun onMarkerDragStart(marker: Marker) {}

    override fun onMarkerDrag(marker: Marker) {}

    override fun onMarkerDragEnd(marker: Marker) {}

    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
