/*
 * Compose measure policy with two modes chosen by variant: a constraint pass through
 * View2.performMeasure, or a badge laid over an anchor child. Both constructors fill the same four
 * loosely typed fields, and measure casts them back to the types its branch expects. The
 * Animatable2 constructor fixes variant at 25, so it always takes the badge branch. The other
 * constructor stores a View2 and an Adapter together with the caller's variant. Placement goes to
 * PlaceChildrenLambda or to BadgePlacementLambda.
 */
package app.product.cell

import D1.Adapter
import D1.View2
import Z0.AlignmentLines
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.constraintlayout.core.widgets.Optimizer
import p0.Y_2 as Animatable2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Constraints

class BadgeAnchorMeasurePolicy : MeasurePolicy {
    @JvmField val variant: Int
    @JvmField val firstState: MutableState<*>
    @JvmField val secondState: MutableState<*>
    /**
     * Typed as Any so it can hold either a View2 or an Animatable2, depending on which constructor
     * ran.
     */
    @JvmField val measurer: Any
    @JvmField val adapter: Any

    constructor(
        firstState: Animatable2<*>,
        secondState: Animatable2<*>,
        measurer: Animatable2<*>,
        adapter: Animatable2<*>,
    ) {
        // 25 lies outside 0..24, so this instance goes to the else branch of measure.
        variant = 25
        this.firstState = firstState
        this.secondState = secondState
        this.measurer = measurer
        this.adapter = adapter
    }

    constructor(
        firstState: MutableState<*>,
        measurer: View2,
        adapter: Adapter,
        secondState: MutableState<*>,
        variant: Int,
    ) {
        this.variant = variant
        this.firstState = firstState
        this.measurer = measurer
        this.adapter = adapter
        this.secondState = secondState
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Kept so the MeasureScope itself can be passed on to BadgePlacementLambda.
        val scope = this
        // Variants 0-24 measure through the constraint measurer; any other one
        // places a badge over its anchor, using the four states it was built with.
        return when (variant) {
            in 0..24 -> {
                // Reading the states makes this layout observe them.
                firstState.value
                val layoutDirection = scope.layoutDirection
                // ConstraintLayout's standard optimisation level, as its own measure policy passes.
                val size =
                    (measurer as View2).performMeasure(constraints, layoutDirection, adapter as Adapter, measurables, Optimizer.OPTIMIZATION_STANDARD)
                secondState.value
                // The layout takes the measured width and height.
                scope.layout(
                    size.width,
                    size.height,
                    placementBlock = PlaceChildrenLambda(measurer, measurables, variant)
                )
            }
            else -> {
                // minHeight is lowered to 0 so the badge may be shorter than the incoming minimum,
                // while the width bounds stay as given; first throws NoSuchElementException if no
                // child has this layoutId.
                val badge =
                    measurables
                        .first { it.layoutId == "badge" }
                        .measure(constraints.copy(minHeight = 0))
                // The anchor gets the constraints unchanged, and its measured size becomes the
                // size of the whole layout.
                val anchor =
                    measurables
                        .first { it.layoutId == "anchor" }
                        .measure(constraints)

                // The anchor's alignment lines are passed on, so a parent aligning on them lines
                // up with the anchor whatever the badge measures.
                scope.layout(
                    width = anchor.width,
                    height = anchor.height,
                    alignmentLines =
                        mapOf(
                            AlignmentLines.first to anchor.get(AlignmentLines.first),
                            AlignmentLines.second to anchor.get(AlignmentLines.second)
                        ),
                    placementBlock =
                        BadgePlacementLambda(
                            badge,
                            scope,
                            anchor,
                            firstState as Animatable2<*>,
                            secondState as Animatable2<*>,
                            measurer as Animatable2<*>,
                            adapter as Animatable2<*>,
                            1
                        )
                )
            }
        }
    }
}
