/**
 * Stands in for Compose UI's PointerInputChangeEventProducer.PointerInputData (private to the
 * library) under the name app.adapter2.MultiAdapter uses: what is kept of a pointer while it is
 * down, to give the next event its previous time, position and pressed state.
 */
package app.pointer

import androidx.compose.ui.geometry.Offset

class PointerSnapshot(
    val uptime: Long,
    val positionOnScreen: Offset,
    val down: Boolean,
)
