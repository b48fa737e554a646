/**
 * Stands in for Compose text's TextLayoutResult under its R8 name k1.G, as the onTextLayout
 * callbacks type it: [d] is hasVisualOverflow; the selection code's line and direction reads are
 * [g] getLineForOffset, [j] getLineStart, [f] getLineEnd, [a] getBidiRunDirection and [k]
 * getParagraphDirection. Hands on to androidx.compose.ui.text.
 */
package k1

typealias G_2 = androidx.compose.ui.text.TextLayoutResult

/** TextLayoutResult.hasVisualOverflow */
fun G_2.d(): Boolean = hasVisualOverflow

/** TextLayoutResult.getLineForOffset */
fun G_2.g(offset: Int): Int = getLineForOffset(offset)

/** TextLayoutResult.getLineStart */
fun G_2.j(lineIndex: Int): Int = getLineStart(lineIndex)

/** TextLayoutResult.getLineEnd */
fun G_2.f(lineIndex: Int, visibleEnd: Boolean): Int = getLineEnd(lineIndex, visibleEnd)

/** TextLayoutResult.getBidiRunDirection */
fun G_2.a(offset: Int): androidx.compose.ui.text.style.ResolvedTextDirection = getBidiRunDirection(offset)

/** TextLayoutResult.getParagraphDirection */
fun G_2.k(offset: Int): androidx.compose.ui.text.style.ResolvedTextDirection = getParagraphDirection(offset)
