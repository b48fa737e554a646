/**
 * Stands in for private helpers of Compose foundation's text (file-private functions, so not
 * reachable by name) under the mangled path textfield.TextFieldHelpers, as callbacks2.SwitchLambda
 * calls them: [isKey] TextFieldFocusModifier's KeyEvent.isKeyCode, [resolvePlacements] BasicText's
 * measureWithTextRangeMeasureConstraints (measures each link child at the size its text range
 * gives it and pairs it with its place). Foundation keeps both private, so they are written here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textfield

import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeLayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

object TextFieldHelpers {
    /** KeyEvent.isKeyCode(keyCode): the native key code is [keyCode]. */
    @JvmStatic
    fun isKey(keyCode: Int, event: android.view.KeyEvent): Boolean = event.keyCode == keyCode

    /**
     * measureWithTextRangeMeasureConstraints(measurables, shouldMeasureLinks): null when links are
     * not measured, else each link child measured at its range's size, with its place.
     */
    @JvmStatic
    fun resolvePlacements(
        measurables: List<*>,
        shouldMeasureLinks: () -> Boolean,
    ): List<Pair<Placeable, (() -> IntOffset)?>>? {
        if (!shouldMeasureLinks()) return null
        val scope = TextRangeLayoutMeasureScope()
        return measurables.mapNotNull { item ->
            val measurable = item as Measurable
            val policy = (measurable.parentData as? TextRangeLayoutModifier)?.measurePolicy ?: return@mapNotNull null
            val result = with(policy) { scope.measure() }
            val placeable = measurable.measure(Constraints.fixed(result.width, result.height))
            Pair(placeable, result.place)
        }
    }
}
