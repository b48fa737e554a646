package app.product.cell

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp
import p0.Y_2 as Animatable2
import kotlin.math.roundToInt

/**
 * Placement block of [BadgeAnchorMeasurePolicy]'s badge kind: the anchor at the origin and the
 * badge over its top end corner, as Material 3's badged box places them (a 6dp dot sits 6dp in,
 * a badge with content 12dp in and 14dp down). The four states hold the layout's and its
 * great-grandparent's absolute position; a badge that would leave the great-grandparent's right or
 * top edge is moved back inside.
 */
class BadgePlacementLambda(
    @JvmField val badge: Placeable,
    @JvmField val scope: MeasureScope,
    @JvmField val anchor: Placeable,
    @JvmField val layoutAbsoluteLeft: Animatable2<*>,
    @JvmField val layoutAbsoluteTop: Animatable2<*>,
    @JvmField val greatGrandParentAbsoluteRight: Animatable2<*>,
    @JvmField val greatGrandParentAbsoluteTop: Animatable2<*>,
    @JvmField val variant: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placement: Placeable.PlacementScope) {
        with(scope) {
            val isSmallBadge = badge.width == 6.dp.roundToPx()
            val horizontalOffset = if (isSmallBadge) 6.dp else 12.dp
            val verticalOffset = if (isSmallBadge) 6.dp else 14.dp
            with(placement) {
                anchor.placeRelative(0, 0)
                var badgeX = anchor.width - horizontalOffset.roundToPx()
                var badgeY = -badge.height + verticalOffset.roundToPx()
                val badgeAbsoluteTop = (layoutAbsoluteTop.value as Float) + badgeY
                val badgeAbsoluteRight = (layoutAbsoluteLeft.value as Float) + badgeX + badge.width
                val horizontalDiff = (greatGrandParentAbsoluteRight.value as Float) - badgeAbsoluteRight
                val verticalDiff = badgeAbsoluteTop - (greatGrandParentAbsoluteTop.value as Float)
                if (horizontalDiff < 0) badgeX += horizontalDiff.roundToInt()
                if (verticalDiff < 0) badgeY -= verticalDiff.roundToInt()
                badge.placeRelative(badgeX, badgeY)
            }
        }
    }
}
