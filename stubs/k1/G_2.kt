/**
 * Stands in for Compose text's TextLayoutResult members under their R8 names, as the onTextLayout
 * callbacks call them: [d] is hasVisualOverflow; the selection code's line and direction reads are
 * [g] getLineForOffset, [j] getLineStart, [f] getLineEnd, [a] getBidiRunDirection and [k]
 * getParagraphDirection. Hands on to androidx.compose.ui.text.
 */
package k1

import androidx.compose.ui.text.TextLayoutResult

/** TextLayoutResult.hasVisualOverflow */
fun TextLayoutResult.d(): Boolean = hasVisualOverflow

/** TextLayoutResult.getLineForOffset */
fun TextLayoutResult.g(offset: Int): Int = getLineForOffset(offset)

/** TextLayoutResult.getLineStart */
fun TextLayoutResult.j(lineIndex: Int): Int = getLineStart(lineIndex)

/** TextLayoutResult.getLineEnd */
fun TextLayoutResult.f(lineIndex: Int, visibleEnd: Boolean): Int = getLineEnd(lineIndex, visibleEnd)

/** TextLayoutResult.getBidiRunDirection */
fun TextLayoutResult.a(offset: Int): androidx.compose.ui.text.style.ResolvedTextDirection = getBidiRunDirection(offset)

/** TextLayoutResult.getParagraphDirection */
fun TextLayoutResult.k(offset: Int): androidx.compose.ui.text.style.ResolvedTextDirection = getParagraphDirection(offset)
