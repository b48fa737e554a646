/**
 * Stands in for Compose foundation's size modifiers (SizeKt) where Kotlin callers import them as
 * extension functions under their R8 names (androidx.compose.foundation.layout.c, e, i, q, r, s). The
 * letters follow c_2: c fillMaxWidth, e height, i requiredHeight, q width, r widthIn, s wrapContentHeight.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** fillMaxWidth(fraction) */
fun Modifier.c(fraction: Float = 1f): Modifier = fillMaxWidth(fraction)

/** height(height) */
fun Modifier.e(height: Dp): Modifier = height(height)

/**
 * requiredHeight(height): the letter sits between heightIn (g) and requiredSize (j) in c_2's
 * order, as the product cell's metafield image calls it (a guess from that order).
 */
fun Modifier.i(height: Dp): Modifier = requiredHeight(height)

/** width(width) */
fun Modifier.q(width: Dp): Modifier = width(width)

/** widthIn(min, max) */
fun Modifier.r(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = widthIn(min, max)

/** wrapContentHeight(align) */
fun Modifier.s(align: Alignment.Vertical = Alignment.CenterVertically): Modifier = wrapContentHeight(align)
