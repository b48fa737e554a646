/**
 * Stands in for AnimatedContent's item layout block under the R8 name Ee.u (private to Compose
 * animation; only LoyaltyCardLambda's never-built kind 0 makes one): measures the item and places
 * it at the content transform [a]'s target z-index. [kind] only tells which merged block it was.
 */
package Ee

import androidx.compose.animation.ContentTransform
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class u_2(@JvmField val a: ContentTransform, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? {
        val placeable = (measurable as Measurable).measure(constraints as Constraints)
        return (scope as MeasureScope).layout(placeable.width, placeable.height) {
            placeable.place(0, 0, a.targetContentZIndex)
        }
    }
}
