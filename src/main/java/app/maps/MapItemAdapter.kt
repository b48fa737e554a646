package app.maps

import app.nodes.ProfileFooter
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView as ContainerView

/**
 * Keeps a local list of items in step with calls from the base class. On construction it registers
 * its listeners with the map.
 */
class MapItemAdapter(
    val map: GoogleMap,
    mapView: ContainerView
) : ProfileFooter<MapItem>(TypefaceProvider2.INSTANCE) {
    val items: ArrayList<MapItem> = ArrayList()

    init {
        // One listener serves every click, drag and info-window event of the map.
        val listener = MapEventListener()
        map.setOnCircleClickListener(listener)
        map.setOnGroundOverlayClickListener(listener)
        map.setOnPolygonClickListener(listener)
        map.setOnPolylineClickListener(listener)
        map.setOnMarkerClickListener(listener)
        map.setOnInfoWindowClickListener(listener)
        map.setOnInfoWindowCloseListener(listener)
        map.setOnInfoWindowLongClickListener(listener)
        map.setOnMarkerDragListener(listener)
        map.setInfoWindowAdapter(listener)
    }

    /**
     * The item is added first and notified second, so it is already in the list when onAttached
     * runs.
     */
    override fun insertItem(position: Int, instance: MapItem) {
        this.items.add(position, instance)
        instance.onAttached()
    }

    override fun checkItem(position: Int, instance: MapItem) {}
    override fun moveItem(fromPosition: Int, toPosition: Int, itemCount: Int) {
        val list = this.items
        // When moving forward, the removed items sit before the target, so later indices shift
        // down by itemCount. For example, moving one item from 1 to 4 reinserts it at 3.
        val insertPosition: Int = if (fromPosition > toPosition) toPosition else toPosition - itemCount
        if (itemCount == 1) {
            // A single item moving to an adjacent slot swaps the two elements in place. set
            // returns the old value at toPosition, and that value lands at fromPosition.
            if (fromPosition == toPosition + 1 || fromPosition == toPosition - 1) {
                list[fromPosition] = list.set(toPosition, list[fromPosition])
            } else {
                list.add(insertPosition, list.removeAt(fromPosition))
            }
        } else {
            // subList is a view over the list, so it is copied before it is cleared. Clearing the
            // view removes the range from the backing list.
            val subList: MutableList<MapItem> = list.subList(fromPosition, itemCount + fromPosition)
            val subSlice: List<MapItem> = subList.toMutableList()
            subList.clear()
            // For example, moving two items from 0 to 5 reinserts them at 3.
            list.addAll(insertPosition, subSlice)
        }
    }

    override fun clearItems() {
        // The map is cleared first. If it throws, the local items keep their state and are not
        // notified.
        this.map.clear()
        for (item: MapItem in this.items) {
            item.onCleared()
        }
        items.clear()
    }

    override fun removeItems(position: Int, itemCount: Int) {
        // Items are notified before removal, while position + offset still points at them.
        for (offset: Int in 0 until itemCount) {
            items[position + offset].onRemoved()
        }
        if (itemCount == 1) {
            items.removeAt(position)
        } else {
            // With itemCount 0 this clears an empty range and changes nothing.
            items.subList(position, itemCount + position).clear()
        }
    }
}
