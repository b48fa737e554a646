/**
 * Stands in for Compose UI's TransformOrigin (a value class, boxed where the merged animation
 * blocks hold it) under its R8 name J0.g0: the served class itself; [a] is its packed value (pivot
 * fractions x in the high 32 bits, y in the low) and the companion's [b] that of Center.
 */
package J0

import androidx.compose.ui.graphics.TransformOrigin

typealias g0_2 = TransformOrigin

/** The packed pivot fractions (TransformOrigin.packedValue, which Compose keeps internal). */
val TransformOrigin.a: Long
    get() = (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL)

/** TransformOrigin.Center, packed */
val TransformOrigin.Companion.b: Long
    get() = Center.a
