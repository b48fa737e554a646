/*
 * Stands in for Compose UI geometry's Offset in its packed form (the packed value is internal to
 * Compose UI, so the stand-in packs it itself: x's float bits high, y's low), as
 * home.ScreenContentLambda's drag handler reads it: [packedValue], and [minus] the packed
 * difference of a position and a packed offset.
 */
package geometry

import androidx.compose.ui.geometry.Offset

class PointOffset(val packedValue: Long) {
    companion object {
        @JvmStatic
        fun minus(position: Offset, packed: Long): Long {
            val x = position.x - Float.fromBits((packed ushr 32).toInt())
            val y = position.y - Float.fromBits(packed.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}
