/**
 * Stands in for the boundary function of Compose foundation's SelectionAdjustment.Word (the
 * library keeps its BoundaryFunction private, see e0.h_2) under the mangled name the Channel
 * plugin's merged adjusters use: [defaultBoundary] packs the word around an offset (start in the
 * upper 32 bits, end in the lower), for app.util4.SharedUtilsKt.adjustToBoundaries.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package selection

object SelectionBoundaries {
    @JvmField
    val defaultBoundary: e0.h_2 = e0.h_2 { info, offset ->
        val word = info.textLayoutResult.getWordBoundary(offset)
        (word.start.toLong() shl 32) or (word.end.toLong() and 0xffffffffL)
    }
}
