/**
 * Stands in for Compose runtime's StateMapMutableIterator (the mutable iterators of a
 * SnapshotStateMap) under the name app.compose.lambdas.CartViewModel, as SnapshotMapEntry reads it:
 * [map] the map iterated, [current] the entry at the iteration's position and
 * [expectedModification] the map's modification count the iteration last saw. The library keeps
 * the position and the count protected (the class internal), so it holds them itself.
 */
package app.compose.lambdas

import androidx.compose.runtime.snapshots.SnapshotStateMap

class CartViewModel(@JvmField val map: SnapshotStateMap<Any?, Any?>) {
    /** The entry the iteration last returned; null before the first one. */
    @JvmField
    var current: Map.Entry<Any?, Any?>? = null

    /** The map's modification count when the iteration started or last wrote it. */
    @JvmField
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    var expectedModification: Int = map.modification
}
