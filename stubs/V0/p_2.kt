/**
 * Stands in for Compose UI's PointerInputChange under its R8 name V0.p: [a] consumes the change.
 * Hands on to the served PointerInputChange.
 */
package V0

import androidx.compose.ui.input.pointer.PointerInputChange

class p_2(@JvmField val change: PointerInputChange) {
    /** consume() */
    fun a() = change.consume()
}
