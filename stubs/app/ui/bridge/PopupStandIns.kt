/*
 * Stand in for the pieces of Compose UI's Popup (androidx.compose.ui.window, AndroidPopup.kt) that
 * bridge.ScreenLambda variant 0 (the popup window's content: SimpleStack with the popup semantics,
 * the size callback and the alpha until a position can be computed) names under invented names in
 * this package. The library keeps them private to its file (the lambdas, SimpleStack's measure
 * policy) or internal (PopupLayout), so the lambdas and the measure policy are written out here and
 * the popup layout is the library's class itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.bridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.window.PopupLayout

/** The popup's own view (PopupLayout): its content size, position update and canCalculatePosition. */
internal typealias AnchoredPopupState = PopupLayout

/** The popup content's semantics block: marks the node as a popup. */
object PopupSemantics {
    val properties: (SemanticsPropertyReceiver) -> Unit = { it.popup() }
}

/**
 * The popup content's positioning callback: the content's size becomes the popup's content size,
 * then the popup updates its position. [kind] is the R8 merge's branch number (1 there).
 */
internal class AnchorPositionCallback(private val state: PopupLayout, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {
        state.popupContentSize = (coordinates as LayoutCoordinates).size
        state.updatePosition()
    }
}

/**
 * The popup's content: the composable held in [content] (the popup's current content). [kind] is
 * the R8 merge's branch number (2 there).
 */
class AnchoredPopupContent(private val content: p0.Y_2<*>, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content.value as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}

/**
 * SimpleStack's measure policy: every child measured with the popup's constraints and placed at
 * the origin, the layout as large as the largest child (0 by 0 without children).
 */
object PopupMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: 0
        val height = placeables.maxOfOrNull { it.height } ?: 0
        return layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
