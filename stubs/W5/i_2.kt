/**
 * Stands in for an R8-merged class of Compose functions under the name W5.i_2: [L] the clickable
 * modifier, [R] the rotate modifier and [g] Offset(x, y) as its packed long (x's float bits high,
 * y's low), as the hand-written composables pass offsets. Hands on to Compose.
 */
package W5

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

object i_2 {
    /** modifier.clickable(onClick). */
    @JvmStatic
    fun L(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick.invoke() }

    /** modifier.rotate(degrees). */
    @JvmStatic
    fun R(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)

    /** Offset(x, y), packed. */
    @JvmStatic
    fun g(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
