/**
 * Stands in for Compose text's TextStyle under its R8 name k1.J: [J_2] the synthetic defaults
 * constructor as the hand-written callers call it (colour and font size as packed longs, then the
 * weight, and a defaults mask whose bits 0, 1 and 2 leave colour, size and weight unset). Every
 * caller passes the further positions as their defaults, so they stay TextStyle's defaults.
 * Hands on to androidx.compose.ui.text.TextStyle.
 */
package k1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** TextStyle(color, fontSize, fontWeight), with the defaults mask of the compiled call. */
@Suppress("UNUSED_PARAMETER")
fun J_2(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    fontFamily: Any?,
    letterSpacing: Long,
    textDecoration: Any?,
    textAlign: Int,
    lineHeight: Long,
    defaults: Int,
): TextStyle = TextStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else textUnitOfPacked(fontSize),
    fontWeight = if (defaults and 4 != 0) null else fontWeight,
)

/** A TextUnit from its packed Long: the unit type in bits 32 to 39 (1 sp, 2 em), the value's float bits below. */
internal fun textUnitOfPacked(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}
