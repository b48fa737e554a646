/*
 * Sets either the paint's typeface, for kind 0 or 1, or its font feature settings, for any other
 * kind. It applies the same change when drawing and when measuring, so the measured text width
 * matches the drawn text.
 */
package app.navigation

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Span that applies either a typeface or font feature settings, depending on [kind]. */
internal class FontSpan(
    private val value: Any,
    private val kind: Int,
) : MetricAffectingSpan() {
    /**
     * value must be a Typeface for kinds 0 and 1 and a String otherwise. Otherwise the cast in the
     * update methods throws ClassCastException.
     */
    constructor(typeface: Typeface) : this(typeface as Any, 0)

    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            0 -> ds.typeface = value as Typeface
            1 -> ds.typeface = value as Typeface
            else -> ds.fontFeatureSettings = value as String
        }
    }

    override fun updateMeasureState(paint: TextPaint) {
        when (kind) {
            0 -> paint.typeface = value as Typeface
            1 -> paint.typeface = value as Typeface
            else -> paint.fontFeatureSettings = value as String
        }
    }
}
