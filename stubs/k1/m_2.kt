/**
 * Stands in for Compose text's MultiParagraph members as foundation's handwriting gesture helpers
 * (AppHelpers.findItemIndexAt) read them, under the R8 names they use: [c]
 * getLineForVerticalPosition, d(line) getLineTop, [b] getLineBottom, d (the property) height, [f]
 * getRangeForRect; TextLayoutResult's multiParagraph as [b].
 */
package k1

import androidx.compose.ui.text.MultiParagraph

/** MultiParagraph.getLineForVerticalPosition */
fun MultiParagraph.c(vertical: Float): Int = getLineForVerticalPosition(vertical)

/** MultiParagraph.getLineTop */
fun MultiParagraph.d(lineIndex: Int): Float = getLineTop(lineIndex)

/** MultiParagraph.getLineBottom */
fun MultiParagraph.b(lineIndex: Int): Float = getLineBottom(lineIndex)

/** MultiParagraph.height */
val MultiParagraph.d: Float
    get() = height

/**
 * MultiParagraph.getRangeForRect, as foundation's handwriting gestures call it: [rect] the area in
 * the paragraph's coordinates, [granularity] 1 for words and anything else for characters, the
 * result the packed TextRange (start in the high 32 bits, end in the low).
 */
fun MultiParagraph.f(
    rect: I0.d_2,
    granularity: Int,
    inclusionStrategy: androidx.compose.ui.text.TextInclusionStrategy,
): Long {
    val range = getRangeForRect(
        androidx.compose.ui.geometry.Rect(rect.a, rect.b, rect.c, rect.d),
        if (granularity == 1) androidx.compose.ui.text.TextGranularity.Word else androidx.compose.ui.text.TextGranularity.Character,
        inclusionStrategy,
    )
    return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
}

/** TextLayoutResult.multiParagraph under its R8 name b. */
val androidx.compose.ui.text.TextLayoutResult.b: MultiParagraph
    get() = multiParagraph
