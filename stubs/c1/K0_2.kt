/**
 * Stands in for Compose UI's ScrollObservationScope (R8 name c1.K0, internal to Compose UI): [a]
 * the semantics node id, [c] and [d] the last recorded x and y scroll values, [e] and [f] the
 * horizontal and vertical scroll axis ranges. Nothing to hand on.
 */
package c1

import androidx.compose.ui.semantics.ScrollAxisRange

class K0_2(
    @JvmField val a: Int,
    @JvmField var c: Float?,
    @JvmField var d: Float?,
    @JvmField val e: Range?,
    @JvmField val f: Range?
) {
    /** A scroll axis range as the scope reads it: [a] its current value; hands on to ScrollAxisRange.value. */
    class Range(@JvmField val range: ScrollAxisRange) {
        @JvmField val a: Function0<Float> = range.value
    }
}
