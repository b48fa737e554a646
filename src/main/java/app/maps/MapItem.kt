package app.maps

/**
 * One node of the map's composition tree, kept by [MapItemAdapter] in composition order. The
 * adapter tells it when it is attached to the map, removed from it, or the whole map is cleared.
 */
interface MapItem {
    fun onAttached() {}

    fun onRemoved() {}

    fun onCleared() {}
}
