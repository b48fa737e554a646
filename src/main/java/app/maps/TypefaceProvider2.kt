package app.maps

/**
 * The root of the map's composition tree, where [MapItemAdapter] starts; it stands for no object
 * on the map, so it keeps the default (empty) attach, remove and clear notifications.
 */
class TypefaceProvider2 private constructor() : MapItem {
    companion object {
        @JvmField
        val INSTANCE = TypefaceProvider2()
    }
}
