/**
 * Stands in for Compose UI's measure-pass delegate of a layout node (R8 name L, internal to Compose
 * UI) as its place-outer-coordinator block reads it: the field [a] is the layout node and [a] () the
 * node's outer coordinator. Compose keeps both internal, so nothing is handed on.
 */
package app.deferred

import androidx.compose.ui.layout.Placeable

abstract class L_2(@JvmField val a: Any?) {
    /** The outer coordinator */
    abstract fun a(): Coordinator

    /**
     * A node coordinator as the block uses it: [n] wrappedBy, [i] its placement scope, [e]
     * apparentToRealOffset (packed IntOffset) and [p0] placeAt(position, zIndex, layerBlock).
     */
    abstract class Coordinator {
        abstract val n: Coordinator?
        abstract val i: Placeable.PlacementScope
        abstract val e: Long
        abstract fun p0(position: Long, zIndex: Float, layerBlock: Function1<*, *>?)
    }
}
