/**
 * Stands in for Compose Foundation's selection magnifier constants (private in SelectionMagnifier.kt)
 * under the R8 name e0.B, held here: [b] UnspecifiedSafeOffsetVectorConverter on boxed offsets
 * (I0.c_2; an unspecified offset becomes a NaN vector) and [c] OffsetDisplacementThreshold, the
 * packed Offset(0.01, 0.01).
 */
package e0

import I0.c_2
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter

object B_2 {
    /** Offset.Unspecified, packed (both halves NaN). */
    private const val UNSPECIFIED = 0x7fc00000_7fc00000L

    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmField
    val b: TwoWayConverter<c_2, AnimationVector2D> = TwoWayConverter(
        convertToVector = { offset ->
            if (offset.a != UNSPECIFIED) AnimationVector2D(c_2.e(offset.a), c_2.f(offset.a))
            else AnimationVector2D(Float.NaN, Float.NaN)
        },
        convertFromVector = { vector -> c_2(pack(vector.v1, vector.v2)) },
    )

    @JvmField
    val c: Long = pack(0.01f, 0.01f)

    /** Whether the boxed [offset] is specified. */
    @JvmStatic
    fun isSpecified(offset: c_2): Boolean = offset.a != UNSPECIFIED
}
