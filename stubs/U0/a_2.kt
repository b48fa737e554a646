/**
 * Stands in for Compose UI's NestedScrollConnection under its R8 name U0.a: [A] is onPreScroll with
 * the scroll source (as its Int value) first and the available delta (a packed Offset) second, and
 * returns the consumed delta packed the same way. The served NestedScrollConnection's onPreScroll
 * hands on to it; the other callbacks keep the library's defaults.
 */
package U0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

interface a_2 : NestedScrollConnection {
    /** onPreScroll(available, source), packed: returns the consumed Offset's packed value. */
    fun A(source: Int, available: Long): Long

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Offset keeps its packed long and NestedScrollSource its Int private: both are rebuilt
        // here the way Compose packs them (x in the high 32 bits, y in the low; UserInput = 1,
        // SideEffect = 2).
        val packed = (available.x.toRawBits().toLong() shl 32) or
            (available.y.toRawBits().toLong() and 0xFFFFFFFFL)
        val sourceValue = if (source == NestedScrollSource.UserInput) 1 else 2
        val consumed = A(sourceValue, packed)
        return Offset(I0.c_2.e(consumed), I0.c_2.f(consumed))
    }
}
