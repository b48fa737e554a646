/**
 * Stands in for Compose UI's PointerInputChange under its R8 name V0.p: [a] consumes the change,
 * [c] is its position.
 * Hands on to the served PointerInputChange.
 */
package V0

import androidx.compose.ui.input.pointer.PointerInputChange

class p_2(@JvmField val change: PointerInputChange) {
    /** consume() */
    fun a() = change.consume()

    /** position, packed as Offset packs it (the packed value is internal to Compose UI). */
    val c: Long
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        get() = change.position.packedValue
}
