/**
 * Stands in for Compose text's MultiParagraph under its R8 name k1.m, as foundation's handwriting
 * gesture helpers (AppHelpers.findItemIndexAt) read it: the served class, with its members under
 * the R8 names they use: [c] getLineForVerticalPosition, d(line) getLineTop, [b] getLineBottom,
 * d (the property) height.
 */
package k1

import androidx.compose.ui.text.MultiParagraph

typealias m_2 = MultiParagraph

/** MultiParagraph.getLineForVerticalPosition */
fun MultiParagraph.c(vertical: Float): Int = getLineForVerticalPosition(vertical)

/** MultiParagraph.getLineTop */
fun MultiParagraph.d(lineIndex: Int): Float = getLineTop(lineIndex)

/** MultiParagraph.getLineBottom */
fun MultiParagraph.b(lineIndex: Int): Float = getLineBottom(lineIndex)

/** MultiParagraph.height */
val MultiParagraph.d: Float
    get() = height
