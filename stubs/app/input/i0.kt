/**
 * Stands in for Compose foundation text's drag-gesture holder under its R8 name app.input.i0: [b]
 * is the TextDragObserver it reports to. The library keeps TextDragObserver internal, so the
 * stand-in holds it behind [Observer], whose b is the observer's onStart.
 */
package app.input

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

class i0(@JvmField val b: Observer) {
    /** The TextDragObserver under its R8 name: [b] hands the drag's start point to onStart. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    class Observer(private val observer: TextDragObserver) {
        /** onStart(startPoint), the point packed as Offset packs it. */
        fun b(startPoint: Long) = observer.onStart(Offset(startPoint))
    }
}
