package app.maps

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline

/**
 * The map's click, drag and info-window listener that [MapItemAdapter] registers on its map. A
 * marker event finds its [MarkerItem] among the adapter's items by its marker; no [MapItem] holds
 * a handler, so no event is consumed (the map's default behaviour runs) and no marker gets a
 * custom info window. Circles, ground overlays, polygons and polylines have no item of their own.
 */
class MapEventListener(private val adapter: MapItemAdapter) :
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

    /** The first MarkerItem whose marker equals [marker], or null when none matches. */
    private fun itemFor(marker: Marker): MarkerItem? =
        adapter.items.firstOrNull { it is MarkerItem && it.marker == marker } as MarkerItem?

    override fun onCircleClick(circle: Circle) {}

    override fun onGroundOverlayClick(groundOverlay: GroundOverlay) {}

    override fun onPolygonClick(polygon: Polygon) {}

    override fun onPolylineClick(polyline: Polyline) {}

    override fun onMarkerClick(marker: Marker): Boolean {
        itemFor(marker)
        return false
    }

    override fun onInfoWindowClick(marker: Marker) {
        itemFor(marker)
    }

    override fun onInfoWindowClose(marker: Marker) {
        itemFor(marker)
    }

    override fun onInfoWindowLongClick(marker: Marker) {
        itemFor(marker)
    }

    override fun onMarkerDragStart(marker: Marker) {
        itemFor(marker)
    }

    override fun onMarkerDrag(marker: Marker) {
        itemFor(marker)
    }

    override fun onMarkerDragEnd(marker: Marker) {
        itemFor(marker)
    }

    override fun getInfoWindow(marker: Marker): View? {
        itemFor(marker)
        return null
    }

    override fun getInfoContents(marker: Marker): View? {
        itemFor(marker)
        return null
    }
}
