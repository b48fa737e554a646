package app.unit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text sizes, and the parts of a text size packed as Compose packs it into a Long: the unit type in
 * bits 32 to 39, the value as a Float in bits 0 to 31.
 */
object TextUnits {

    /** A text size of [value] sp. */
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp

    /** The unit type bits of [packed]: 0 unspecified, 1 shl 32 sp, 2 shl 32 em. */
    @JvmStatic
    fun rawType(packed: Long): Long = packed and 0xFF00000000L

    /** The value of [packed], whatever its unit. */
    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
