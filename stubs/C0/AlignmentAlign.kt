/**
 * Stands in for Alignment.align under its R8 name a, with IntSize and IntOffset packed in longs as
 * the hand-written code passes them (width/x in the high 32 bits, height/y in the low 32 bits;
 * their long constructors are internal to Compose). Hands on to the served Alignment.
 */
package C0

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

fun Alignment.a(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
    val offset = align(
        IntSize((size shr 32).toInt(), size.toInt()),
        IntSize((space shr 32).toInt(), space.toInt()),
        layoutDirection,
    )
    return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xFFFFFFFFL)
}
