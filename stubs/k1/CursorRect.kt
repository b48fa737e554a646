/*
 * Compose text's TextLayoutResult.getCursorRect under its R8 name c, as the legacy cursor drawing
 * reads it: the cursor rectangle at [offset], boxed as the I0.d_2 rect.
 */
package k1

import androidx.compose.ui.text.TextLayoutResult

/** getCursorRect(offset) */
fun TextLayoutResult.c(offset: Int): I0.d_2 = getCursorRect(offset).let { I0.d_2(it.left, it.top, it.right, it.bottom) }
