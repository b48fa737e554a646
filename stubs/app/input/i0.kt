/**
 * Stands in for Compose foundation text's drag-gesture holder under its R8 name app.input.i0: [b]
 * is the TextDragObserver it reports to. The library keeps TextDragObserver internal, so the
 * stand-in [Observer] holds the observer's onStart itself.
 */
package app.input

class i0(@JvmField val b: Observer) {
    /** The TextDragObserver under its R8 name: [b] hands the drag's start point to onStart. */
    class Observer(private val onStart: (Long) -> Unit) {
        /** onStart(startPoint), the point packed as Offset packs it. */
        fun b(startPoint: Long) = onStart(startPoint)
    }
}
