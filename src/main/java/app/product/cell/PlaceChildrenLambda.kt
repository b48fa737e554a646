package app.product.cell

import D1.View2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

/**
 * Placement block of a constraint layout's measure policy: places [measurables] where [measurer]
 * measured them. [variant] is the layout's kind in [BadgeAnchorMeasurePolicy].
 */
class PlaceChildrenLambda(
    @JvmField val measurer: View2,
    @JvmField val measurables: List<Measurable>,
    @JvmField val variant: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.e(scope, measurables)
    }
}
