/**
 * Stands in for Compose UI graphics' SolidColor under its R8 name J0.c0_2: the one-colour Brush,
 * built from a packed colour long (SharedUtilsKt.borderWithColor).
 */
package J0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(Color(value)), value being a packed colour. */
fun c0_2(value: Long): SolidColor = SolidColor(Color(value.toULong()))
