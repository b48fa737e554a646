/*
 * Stands in for Compose text's OffsetMapping under its R8 name q1.r: the served interface itself,
 * with [c] its originalToTransformed under the R8 name.
 */
package q1

import androidx.compose.ui.text.input.OffsetMapping

typealias r = OffsetMapping

/** originalToTransformed(offset) */
fun OffsetMapping.c(offset: Int): Int = originalToTransformed(offset)
