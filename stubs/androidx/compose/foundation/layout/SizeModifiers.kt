/**
 * Stands in for Compose foundation's size modifiers (SizeKt) where Kotlin callers import them as
 * extension functions under their R8 names (androidx.compose.foundation.layout.c, e, q, r, s). The
 * letters follow c_2: c fillMaxWidth, e height, q width, r widthIn, s wrapContentHeight.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** fillMaxWidth(fraction) */
fun Modifier.c(fraction: Float = 1f): Modifier = fillMaxWidth(fraction)

/** height(height) */
fun Modifier.e(height: Dp): Modifier = height(height)

/** width(width) */
fun Modifier.q(width: Dp): Modifier = width(width)

/** widthIn(min, max) */
fun Modifier.r(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = widthIn(min, max)

/** wrapContentHeight(align) */
fun Modifier.s(align: Alignment.Vertical = Alignment.CenterVertically): Modifier = wrapContentHeight(align)
