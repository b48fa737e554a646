/*
 * Stands in for Compose UI's layout modifier functions under their R8 name
 * androidx.compose.ui.layout.a (R8 merged LayoutModifierKt, LayoutIdKt, OnRemeasuredModifierKt and
 * OnGloballyPositionedModifierKt): [b] layout, [c] layoutId, [d] onSizeChanged, [e]
 * onGloballyPositioned. Hands on to them; the callbacks arrive untyped, as the callers built them.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

@Suppress("UNCHECKED_CAST")
object a_2 {
    /** layout: [measure] is called with the measure scope, the measurable and the constraints. */
    @JvmStatic
    fun b(modifier: Modifier, measure: Function3<Any?, Any?, Any?, Any?>): Modifier =
        modifier.layout { measurable: Measurable, constraints: Constraints ->
            measure.invoke(this, measurable, constraints) as MeasureResult
        }

    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    @JvmStatic
    fun d(modifier: Modifier, onSizeChanged: Function1<Any?, Unit>): Modifier =
        modifier.onSizeChanged { size -> onSizeChanged.invoke(size) }

    @JvmStatic
    fun e(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned { coordinates -> (onGloballyPositioned as Function1<Any?, Unit>).invoke(coordinates) }
}
